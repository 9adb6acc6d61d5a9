/*
 * Ad completion callback that triggers the wallet screen's back-press handling once the ad flow is
 * done.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityWallet;

public class WalletBackPressAction implements AdManager2.ActionCallback {

    public final ActivityWallet wallet;

    public WalletBackPressAction(ActivityWallet mActivity) {
        wallet = mActivity;
    }

    @Override
    public void onDone() {
        wallet.onBackPressed();
    }
}
