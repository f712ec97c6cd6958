/*
 * Static per-run counters: coins copied in from and out to MyGame, bullets, stars capped at 3, and
 * an escalating bullet price; reset clears everything except coins.
 */
package com.syvalin.SuperWorldAdventure.main;

public class GameplayStats {
    private static int coin, bullet, star;
    private static int bulletPrice = 30;

    public static void reset() {
        bullet = 0;
        star = 0;
        bulletPrice = 30;
    }

    public static void importStats() {
        coin = MyGame.getCoin();
    }

    public static void exportStats() {
        MyGame.setCoin(coin);
    }

    public static void setCoin(int c) {
        coin = c;
    }

    public static void setBullet(int b) {
        bullet = b;
    }

    public static void collectCoin() {
        coin++;
    }

    public static void collectBullet() {
        bullet++;
    }

    public static void collectStar() {
        if (star < 3) {
            star++;
        }
    }

    public static boolean hasBulletMinimumPrice() {
        return coin >= bulletPrice;
    }

    public static boolean hasBullet() {
        return bullet > 0;
    }

    public static boolean canThrowBullet() {
        return hasBullet() || hasBulletMinimumPrice();
    }

    /**
     * Uses a stocked bullet first, otherwise buys one at the current price: 100 coins at price 30
     * leaves 70 coins and a price of 60. With neither, it does nothing, so callers check
     * canThrowBullet.
     */
    public static void throwBullet() {
        if (bullet > 0) {
            bullet--;
        } else if (hasBulletMinimumPrice()) {
            coin -= bulletPrice;
            increaseBulletPrice();
        }
    }

    public static int getCoin() {
        return coin;
    }

    public static int getBullet() {
        return bullet;
    }

    public static int getStar() {
        return star;
    }

    public static int getBulletPrice() {
        return bulletPrice;
    }

    private static void increaseBulletPrice() {
        // The price rises in steps of 30 from 30 and stops at 600, since 570 passes the check once
        // more.
        if (bulletPrice < 600) {
            bulletPrice += 30;
        }
    }
}
