/*
 * Builds the level-select screen on a 10x10 grid of the UI size. It holds a full-screen
 * background, a LevelSelector seven cells square, a red notice line, and home, previous and next
 * buttons, all in one ViewGroup. The constructor builds everything once. show() then resyncs the
 * selector and arrows, routes input to the ViewGroup, and shows the notice only when Pref reports
 * level 17 available. The previous and next listeners move the selector and call
 * refreshSelector(), so an arrow hides when its direction has nothing more to show.
 */
package com.syvalin.SuperWorldAdventure.main;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Cells;
import com.syvalin.SuperWorldAdventure.lifecycle.GameScreen;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.main.ui.LevelSelector;
import com.syvalin.SuperWorldAdventure.pref.Pref;
import com.syvalin.SuperWorldAdventure.ui.TouchListener;
import com.syvalin.SuperWorldAdventure.ui.View;
import com.syvalin.SuperWorldAdventure.ui.ViewGroup;
import com.syvalin.SuperWorldAdventure.ui.widget.Button;
import com.syvalin.SuperWorldAdventure.ui.widget.TextView;

public class LevelsScreen extends GameScreen{
    private ViewGroup viewGroup;
    private Cells cells;
    private Button nextBtn, prevBtn, backBtn;
    private LevelSelector levels;
    private TextView moreLevelsView;

    public LevelsScreen(MainGame mainGame){
        super(mainGame);
        initialize();
    }

    public void initialize()
    {
        final Rectangle r;
        float x, y, w, h;
        float bc;
        float size;

        viewGroup = new ViewGroup();
        viewGroup.setCamera(mainGame.uiCamera);

        r = new Rectangle(0, 0, mainGame.size.uiWidth, mainGame.size.uiHeight);
        View v = new View();
        v.setImage(Assets.getTextureRegion("menu_bg"));
        v.set(r);
        viewGroup.addView(v);

        //split the screen into a 10x10 grid
        cells = new Cells();
        cells.set(mainGame.size.uiWidth, mainGame.size.uiHeight, 10, 10);
        bc = mainGame.size.uiSize;
        w = mainGame.size.uiWidth;
        h = mainGame.size.uiHeight;
        // x is a margin of 0.2 cell widths shared by every button and the notice. size makes
        // square buttons 1.5 cells tall, and y centres them vertically; e.g. a UI height of 800
        // gives 80-unit cells, size 120 and y 340.
        x = cells.getCellWidth()*0.2f;
        size = cells.getCellHeight()*1.5f;
        y = mainGame.size.uiHeight/2 - size/2;

        levels = new LevelSelector(cells.getCellWidth()*7, cells.getCellHeight()*7,
                viewGroup, mainGame);

        // bc is reused here: it held uiSize and now holds 3% of it as the notice's font height.
        bc = bc * 0.03f;
        moreLevelsView = new TextView("");
        moreLevelsView.setColor(Color.RED);
        moreLevelsView.setFontHeight(bc);
        moreLevelsView.setText(Text.moreLevelsInfo);
        // The centring reads width after the font height and text are set, so it uses whatever
        // width those calls leave. The line's top sits x below the screen top, level with the top
        // of the home button.
        float textX = mainGame.size.uiWidth / 2 - moreLevelsView.width / 2;
        moreLevelsView.setPosition(textX, h - bc - x);

        viewGroup.addView(moreLevelsView);

        backBtn = new Button();
        backBtn.setImage(Assets.getTextureRegion("ui_btn_home"));
        backBtn.setSize(size, size);
        backBtn.setPosition(x, h - size - x);
        backBtn.setTouchListener(new BackListener());
        viewGroup.addView(backBtn);

        prevBtn = new Button();
        prevBtn.setImage(Assets.getTextureRegionFlipX("ui_btn_next"));
        prevBtn.setSize(size, size);
        prevBtn.setPosition(x, y);
        prevBtn.setTouchListener(new PrevListener());
        viewGroup.addView(prevBtn);

        nextBtn = new Button();
        nextBtn.setImage(Assets.getTextureRegion("ui_btn_next"));
        nextBtn.setSize(size, size);
        nextBtn.setPosition(w - size - x, y);
        nextBtn.setTouchListener(new NextListener());
        viewGroup.addView(nextBtn);


    }

    @Override
    public void show() {
        refreshSelector();

        setInputProcessor(viewGroup.getViewInputProcessor());

        showMoreLevelsInfo();
        super.show();
    }

    @Override
    public void renderContent(float delta)
    {
        viewGroup.update(delta);

        glClear(0, 0, 0, 1);
        renderUi();

        batch().begin();
        viewGroup.draw(batch(), delta);
        batch().end();
    }

    /**
     * Order matters: showNav runs after the selector is updated, so hasPrev and hasNext reflect
     * the page now shown.
     */
    public void refreshSelector(){
        levels.show();
        levels.initButton();
        showNav();
    }

    public void showNav(){
        prevBtn.setHidden(!levels.hasPrev());
        nextBtn.setHidden(!levels.hasNext());
    }


    /**
     * Only touches the hidden flag when it differs from the wanted state.
     */
    private void showMoreLevelsInfo(){
        if(Pref.isLevelAvailable(17)){
            if(moreLevelsView.isHidden()) moreLevelsView.setHidden(false);
        }else{
            if(!moreLevelsView.isHidden()) moreLevelsView.setHidden(true);
        }
    }

    /**
     * Each listener here plays the click sound on touch down and acts on touch up; this one
     * returns to the screen registered as SCREEN_MAIN.
     */
    class BackListener implements TouchListener{
        @Override
        public void onTouchUp()
        {
            mainGame.setScreen(MyGame.SCREEN_MAIN);
        }

        @Override
        public void onTouchDown()
        {
            AudioPlayer.playSound("click");
        }
    }


    class PrevListener implements TouchListener {
        @Override
        public void onTouchUp()
        {

            levels.prev();
            refreshSelector();
        }

        @Override
        public void onTouchDown()
        {
            AudioPlayer.playSound("click");
        }
    }

    class NextListener implements TouchListener {
        @Override
        public void onTouchUp()
        {
            levels.next();
            refreshSelector();
        }

        @Override
        public void onTouchDown()
        {
            AudioPlayer.playSound("click");
        }
    }
}
