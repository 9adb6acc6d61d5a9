/*
 * Abstract custom-tabs service binder built on the generated Stub. A subclass supplies the five
 * further calls declared here, for extra commands, visuals updates, post-message channel requests,
 * posted messages and origin relationship checks.
 */
package d.d.a;

import android.net.Uri;
import android.os.Bundle;

import c.a.a.ICustomTabsService;

/**
 * The custom-tabs service binder: the calls its onTransact hands on beyond the interface's own.
 */
public abstract class CustomTabsServiceBinder extends ICustomTabsService.Stub {
    public abstract Bundle extraCommand(String name, Bundle extras);

    public abstract boolean updateVisuals(c.a.a.ICustomTabsCallback callback, Bundle extras);

    public abstract boolean requestPostMessageChannel(c.a.a.ICustomTabsCallback callback, Uri url);

    public abstract int postMessage(c.a.a.ICustomTabsCallback callback, String message, Bundle extras);

    public abstract boolean validateRelationship(c.a.a.ICustomTabsCallback callback, int relation, Uri origin, Bundle extras);
}
