/*
 * Ad completion callback that runs the wallet screen's back-press handling once the ad flow calls
 * onDone.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityWallet;

public class WalletBackAction implements AdManager2.ActionCallback {

    public final ActivityWallet wallet;

    public WalletBackAction(ActivityWallet mActivity) {
        wallet = mActivity;
    }

    @Override
    public void onDone() {
        wallet.onBackPressed();
    }
}
