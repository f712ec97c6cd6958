/*
 * Builds the game's feedback dialogs and records the player's answers on the shared MyGame object.
 * The like dialog leads to the rate dialog on "yes" and to the email dialog on "no". The rate
 * dialog's three buttons decide whether the reminder flag stays on, and its rate button also opens
 * the store page. MainActivity posts these calls to the UI thread, since AlertDialog must be built
 * and shown there.
 */
package com.syvalin.SuperWorldAdventure;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.syvalin.SuperWorldAdventure.main.MyGame;
import com.syvalin.SuperWorldAdventure.main.Text;

public class FeedbackPrompt {
	public static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.syvalin.SuperWorldAdventure";
	private Context context;
	private MyGame game;
	
	public FeedbackPrompt(Context context, MyGame game){
		this.context = context;
		this.game = game;
	}
	
	// call this to show like dialog
	public void showLikeDialog() {

		// The dialog cannot be dismissed without a button, so the like-dialog flag is always set
		// once the player answers.
		final AlertDialog.Builder dialog = new AlertDialog.Builder(context);

		dialog.setCancelable(false);

		dialog.setIcon(R.drawable.ic_heart);

		dialog.setTitle(Text.likeDialogTitle);

		dialog.setPositiveButton(Text.likeDialogBtnYes,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						showRateDialog();
						// Either answer marks the like dialog as shown, so MainActivity's
						// level-complete check will not offer it again.
						game.setHasShowDialogLike(true);
					}
				});

		dialog.setNegativeButton(Text.likeDialogBtnNo,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						showEmailFeedbackDialog();
						game.setHasShowDialogLike(true);
					}
				});

		dialog.show();

	}
	
	// call this to show rate dialog
	public void showRateDialog() {

		final AlertDialog.Builder rateDialog = new AlertDialog.Builder(context);

		rateDialog.setCancelable(false);

		rateDialog.setIcon(R.drawable.ic_star);

		rateDialog.setTitle(Text.rateDialogTitle);

		rateDialog.setMessage(Text.rateDialogMsg);

		rateDialog.setPositiveButton(Text.rateDialogBtnRate,
				new DialogInterface.OnClickListener() {
	
					public void onClick(DialogInterface dialog, int which) {
						// Rating or declining both clear the reminder; only the negative button
						// keeps it on for a later level.
						game.setRemindToRate(false);
						open(STORE_URL);

					}
				});

		rateDialog.setNeutralButton(Text.rateDialogBtnNo,
				new DialogInterface.OnClickListener() {
	
					public void onClick(DialogInterface dialog, int which) {
						game.setRemindToRate(false);
					}
				});

		rateDialog.setNegativeButton(Text.rateDialogBtnRemind,
				new DialogInterface.OnClickListener() {
	
					public void onClick(DialogInterface dialog, int which) {
						// Keeping this true lets MainActivity show the rate dialog again after a
						// later completed level.
						game.setRemindToRate(true);
					}
				});

		rateDialog.show();
	}
	
	public void showEmailFeedbackDialog() {

		final AlertDialog.Builder emailDialog = new AlertDialog.Builder(context);

		emailDialog.setCancelable(false);

		emailDialog.setTitle(Text.emailFeedbackDialogTitle);

		emailDialog.setMessage(Text.emailFeedbackDialogMsg);

		emailDialog.setPositiveButton(Text.emailFeedbackDialogBtnYes,
				new DialogInterface.OnClickListener() {
	
					public void onClick(DialogInterface dialog, int which) {
						
						sendEmailFeedback();
					}
				});

		emailDialog.setNegativeButton(Text.emailFeedbackDialogBtnNo,
				new DialogInterface.OnClickListener() {
	
					// Declining only closes the dialog and changes no game state.
					public void onClick(DialogInterface dialog, int which) {
						
						
					}
				});

		emailDialog.show();
	}
	
	public void sendEmailFeedback() {
		// The "message/rfc822" type limits the share targets to email clients. The chooser lets
		// the player pick one, with an empty subject and body.
		Intent i = new Intent(Intent.ACTION_SEND);
		i.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@example.com" });
		i.putExtra(Intent.EXTRA_SUBJECT, "");
		i.putExtra(Intent.EXTRA_TEXT, "");
		i.setType("message/rfc822");
		context.startActivity(Intent.createChooser(i, Text.chooseEmailClient));
	}

	private void open(String url) {
		// A plain VIEW intent lets the system pick an app that handles the store URL.
		Intent launchIntent = new Intent(Intent.ACTION_VIEW);
		launchIntent.setData(Uri.parse(url));
		context.startActivity(launchIntent);
	}
}
