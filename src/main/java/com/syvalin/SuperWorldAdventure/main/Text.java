/*
 * Holds all UI strings as mutable static fields. They stay null until setEN or setID fills them,
 * so one of these must run before any screen reads them; StoreScreen, for example, reads
 * getFreeCoin while it is constructed. setEN and setID each assign all 26 fields, so switching
 * language replaces every string.
 */
package com.syvalin.SuperWorldAdventure.main;

public class Text {
    
    /**
     * Titles for the level chooser and the pause, failed and completed states.
     */
    public static String titleChooseLevel;
    public static String titlePause;
    public static String titleLevelFailed;
    public static String titleLevelCompleted;
    
    /**
     * Button labels; btnRevive names the ad-based revive option.
     */
    public static String btnMenu;
    public static String btnResume;
    public static String btnRestart;
    public static String btnRevive;
    public static String btnNext;

    /**
     * Ad and coin messages. StoreScreen shows videoNotReady as a toast and getFreeCoin as its
     * dialog text.
     */
    public static String videoNotReady;
    public static String rewardedAdFinished;
    public static String getFreeCoin;
    public static String moreLevelsInfo;

    /**
     * Labels for the like prompt and the rating dialog that can follow it.
     */
    public static String likeDialogTitle;
    public static String likeDialogBtnYes;
    public static String likeDialogBtnNo;
    public static String rateDialogTitle;
    public static String rateDialogMsg;
    public static String rateDialogBtnRate;
    public static String rateDialogBtnRemind;
    public static String rateDialogBtnNo;

    /**
     * Labels for the feedback dialog and the email client chooser.
     */
    public static String emailFeedbackDialogTitle;
    public static String emailFeedbackDialogMsg;
    public static String emailFeedbackDialogBtnYes;
    public static String emailFeedbackDialogBtnNo;
    public static String chooseEmailClient;

    public static void init() {
    }

    /**
     * Fills every field with English text.
     */
    public static void setEN() {
        titleChooseLevel = "CHOOSE LEVEL";
        titlePause = "PAUSE";
        titleLevelFailed = "LEVEL FAILED!";
        titleLevelCompleted = "LEVEL COMPLETED!";

        btnMenu = "menu";
        btnResume = "resume";
        btnRestart = "restart";
        btnRevive = "revive (watch ad)";
        btnNext = "next";

        videoNotReady = "Video is not ready, please try again later!";
        rewardedAdFinished = "Video finished, close (x) to continue.";
        getFreeCoin = "Watch video and get free coins!";
        moreLevelsInfo = "More levels are coming soon.";

        likeDialogTitle = "Do you like this Game?";
        likeDialogBtnYes = "yes";
        likeDialogBtnNo = "No";
        rateDialogTitle = "Give your rating";
        rateDialogMsg = "Your Play Store rating & review will help us to make this game even better.";
        rateDialogBtnRate = "Rate this Game";
        rateDialogBtnRemind = "Remind me later";
        rateDialogBtnNo = "No thanks";

        emailFeedbackDialogTitle = "Feedback";
        emailFeedbackDialogMsg = "If you think there is something you need us to improve, please send us your feedback to feedback@games.example";
        emailFeedbackDialogBtnYes = "Send feedback";
        emailFeedbackDialogBtnNo = "No thanks";
        chooseEmailClient = "Choose an Email Client:";
    }

    /**
     * Assigns the same fields as setEN in the same order. A new field must be added to both
     * setters, or it keeps the previous language's text or stays null.
     */
    public static void setID() {
        titleChooseLevel = "PILIH LEVEL";
        titlePause = "JEDA";
        titleLevelFailed = "LEVEL GAGAL!";
        titleLevelCompleted = "LEVEL SELESAI!";

        btnMenu = "menu";
        btnResume = "lanjutkan";
        btnRestart = "mulai lagi";
        btnRevive = "lanjut (lihat iklan)";
        btnNext = "berikutnya";

        videoNotReady = "Video belum siap, silahkan coba beberapa saat lagi!";
        rewardedAdFinished = "video selesai, tutup (x) untuk lanjutkan.";
        getFreeCoin = "Tonton video dan dapatkan koin gratis!";
        moreLevelsInfo = "Lebih banyak level akan segera hadir.";

        likeDialogTitle = "Apa kamu suka Game ini?";
        likeDialogBtnYes = "Iya";
        likeDialogBtnNo = "Tidak";
        rateDialogTitle = "Beri rating";
        rateDialogMsg = "Berikan rating bintang 5 di Play Store untuk membantu membuat game ini jadi lebih baik lagi.";
        rateDialogBtnRate = "Beri rating";
        rateDialogBtnRemind = "Ingatkan saya nanti";
        rateDialogBtnNo = "Tidak, terimaksih";

        emailFeedbackDialogTitle = "Saran & Masukan";
        emailFeedbackDialogMsg = "Jika kamu pikir ada sesuatu yang perlu diperbaiki di Game ini, kamu bisa kirim saran & masukan kamu ke feedback@games.example";
        emailFeedbackDialogBtnYes = "Kirim saran & masukan";
        emailFeedbackDialogBtnNo = "Tidak, terimakasih";
        chooseEmailClient = "Pilih aplikasi Email:";
    }
}
