package d.d.a;

import c.a.a.IPostMessageService;

/**
 * The post-message service binder.
 */
public abstract class PostMessageServiceBinder extends IPostMessageService.Stub {
}
