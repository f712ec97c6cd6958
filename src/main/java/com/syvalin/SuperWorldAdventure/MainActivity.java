/*
 * Hosts the libGDX game and serves the game's Callbacks for ads, toasts and feedback prompts.
 * onCreate samples connectivity, sets up interstitial and rewarded-video ads only when online,
 * starts MyGame, picks the Text language from a string resource, and then creates the
 * FeedbackPrompt. Game events reach this class from the render thread, so every dialog, toast and
 * ad call is posted with runOnUiThread. The ad objects exist only when isConnected is true, and
 * every ad path checks that flag first.
 */
package com.syvalin.SuperWorldAdventure;

import adrt.ADRTLogCatReader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.syvalin.SuperWorldAdventure.callback.Callbacks;
import com.syvalin.SuperWorldAdventure.main.MyGame;
import com.syvalin.SuperWorldAdventure.main.PlayScreen;
import com.syvalin.SuperWorldAdventure.main.Text;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MainActivity extends AndroidApplication implements Callbacks {
	private Context context;
	private MyGame game;
	private FeedbackPrompt fPrompt;
	private String appId;
	private String interestialAdunitId;
	private String rewardedVideoAdunitId;
	private InterstitialAd interstitialAd;
	private RewardedVideoAd rewardedVideoAd;
	/**
	 * When this is false, interstitialAd and rewardedVideoAd stay null, so each use of them is
	 * guarded by this flag.
	 */
	private boolean isConnected;
	/**
	 * Set by the rewarded-video listener when a load finishes, and cleared when the video closes.
	 * isRewardedVideoAdLoaded reads it from the game thread.
	 */
	private boolean rewardedVideoLoaded;

	@Override
	public void onCreate(Bundle savedInstanceState) {
            ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);

		context = this;
		
		// Connectivity is sampled once at startup. If the device is offline then, or the build is
		// a debug one, ads are never set up and every ad call stays a no-op for this activity.
		isConnected = !BuildConfig.DEBUG && isConnected();
		
		if(isConnected) initAds();

		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useImmersiveMode = true;
		game = new MyGame(this);  
		
		// MyGame starts here, so the Text language is set after initialize returns.
		initialize(game, cfg);
		
		// Any language value other than "ID" falls back to English.
		if(getString(R.string.lang).equals("ID")) Text.setID();
		else Text.setEN();
		
		fPrompt = new FeedbackPrompt(this, game);
	} 
	
	private void initAds(){
		if(!BuildConfig.DEBUG){
			
			appId = getString(R.string.ad_app_id);
			interestialAdunitId = getString(R.string.interestial_ad_unit_id);
			rewardedVideoAdunitId = getString(R.string.rewarded_video_ad_unit_id);

			MobileAds.initialize(context, appId);
			
			initInterstitialAd();
			initRewardedVideo();
			
		}
	}
	
	private void initInterstitialAd(){
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(interestialAdunitId);
		loadInterstitial();
		// After each close, a new interstitial starts loading, so one is usually ready for the
		// next level end.
		interstitialAd.setAdListener(new AdListener(){
			@Override
			public void onAdClosed() {
				loadInterstitial();
			}
		});
	}
	
	private void loadInterstitial(){
		interstitialAd.loadAd(getAdRequest());
	}
	
	private void showInterstitial(){
		if(isConnected){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(interstitialAd.isLoaded()){
						interstitialAd.show();
					}else if(!interstitialAd.isLoaded() && !interstitialAd.isLoading()){
						loadInterstitial();
					}
				}
			});
		}
	}
	
	private void initRewardedVideo(){
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
		loadRewardedVideo();
		
		rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener(){

			@Override
			public void onRewardedVideoAdLoaded() {
				rewardedVideoLoaded = true;
			}

			@Override
			public void onRewardedVideoAdOpened() {}

			@Override
			public void onRewardedVideoStarted() {}

			@Override
			public void onRewardedVideoAdClosed() {
				// The loaded flag is cleared before the reload, so the game sees no video until
				// the next load finishes.
				rewardedVideoLoaded = false;
				loadRewardedVideo();
			}

			@Override
			public void onRewarded(RewardItem item) {
				// The reward type comes from a static flag in MyGame that the game sets before
				// showing the video. A coin reward uses the fixed game amount, while a revive uses
				// the amount carried by the reward item.
				if(MyGame.getRewardFlag() == MyGame.FLAG_REWARD_COIN){
					rewardCoin(MyGame.COIN_REWARD_AMOUNT);
				}else if(MyGame.getRewardFlag() == MyGame.FLAG_REWARD_REVIVE){
					revivePlayer(item.getAmount());
				}
				toast(Text.rewardedAdFinished);
			}

			@Override
			public void onRewardedVideoAdLeftApplication() {}

			@Override
			public void onRewardedVideoAdFailedToLoad(int errorCode) {}
			@Override
			public void onRewardedVideoCompleted() {}
			
		});
		
	}
	
	private void loadRewardedVideo(){
		rewardedVideoAd.loadAd(rewardedVideoAdunitId, getAdRequest());
	}
	
	private void showRewardedVideo(){
		if(isConnected){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Nothing happens if the video is not loaded yet, and no reload is started
					// here.
					if(rewardedVideoAd.isLoaded()){
						rewardedVideoAd.show();
					}
				}
			});
		}
	}
	
	 
	@Override
	public void onBackPressed(){
		game.exit();
	}

	@Override
	public void onResume() {
		// The rewarded-video instance exists only when ads were set up, so these lifecycle calls
		// share the same guard.
		if(isConnected) rewardedVideoAd.resume();
		super.onResume();
	}

	@Override
	public void onPause() {
		if(isConnected) rewardedVideoAd.pause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if(isConnected) rewardedVideoAd.destroy();
		super.onDestroy();
	}

	@Override
	public void toast(final String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	public void onStartLevel() {
		
	}

	@Override
	public void onPauseLevel() {
		
	}

	@Override
	public void onLevelCompleted() {
		
		// The feedback prompt runs only when level progress is at least 14 and has not already
		// been shown this session. It also needs the like dialog to be unseen or a rate reminder
		// to be set. For example, with progress 14, the like dialog already seen and the reminder
		// on, the rate dialog is shown. In every other case the level end shows an interstitial
		// instead.
		if(game.levelProgress() >= 14 && (!game.hasShowDialogLike() || game.remindToRate()) && !game.hasShowDialogSession()){
			
			if(!game.hasShowDialogLike()) showLikeDialogFromGame();
			else if(game.remindToRate()) showRateDialogFromGame();
			
		}else{
			showInterstitial();
		}
		
	}

	@Override
	public void onLevelFailed() {
		showInterstitial();
	}

	@Override
	public boolean isRewardedVideoAdLoaded() {
		return isConnected && rewardedVideoLoaded;
	}

	@Override
	public void showRewardedVideoAdFromGame() {
		showRewardedVideo();
	}

	@Override
	public void showInterstitialAdFromGame() {
		showInterstitial();
	}

	@Override
	public void onShowScreen(Screen screen) {
		// This compares by reference against the screen registered as "levels", so only that
		// screen triggers an interstitial.
		if(screen == game.getScreen("levels")){
			showInterstitial();
		}
	}

	@Override
	public void onHideScreen(Screen screen) {
	}

	private void revivePlayer(int points){
		// The cast requires the screen registered as "play" to be a PlayScreen. The player is
		// respawned before the lives are set, and the UI then returns to play mode.
		PlayScreen playScreen = (PlayScreen) game.getScreen("play");
		playScreen.respawnPlayer();
		playScreen.getPlayer().setLifeAmount(points);
		playScreen.getGamePlayUi().playMode();
	}
	
	private void rewardCoin(int coin){
		MyGame.addCoin(coin);
	}
	
	private boolean isConnected(){
		ConnectivityManager cm =
		(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		 
		// A null active network means no connection, so ads are skipped.
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		 
		boolean isConnected = activeNetwork != null &&
		                      activeNetwork.isConnectedOrConnecting();
		if(isConnected) return true;
		else return false;
	}
	
	/**
	 * Builds an AdRequest for the ads.
	 */
	public AdRequest getAdRequest() {
		Bundle extras = new Bundle();
		extras.putBoolean("is_designed_for_families", true);

		AdRequest.Builder builder = new AdRequest.Builder();
		try {
			// The families extras go to the AdMob adapter class, looked up by name. If the class
			// is missing, this throws NoClassDefFoundError, so no request is built.
			Class<?> adMobAdapterClass = Class
					.forName("com.google.ads.mediation.admob.AdMobAdapter");
			builder = builder.addNetworkExtrasBundle(adMobAdapterClass, extras);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		// Every request is tagged as child-directed.
		return builder.tagForChildDirectedTreatment(true).build();
	}
	
	public void showLikeDialogFromGame(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				fPrompt.showLikeDialog();
			}
		});
	}
	
	public void showRateDialogFromGame(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				fPrompt.showRateDialog();
			}
		});
	}

}
