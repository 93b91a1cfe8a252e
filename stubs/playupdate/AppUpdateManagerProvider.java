// Stand-in for Play Core's update manager provider: gives the one manager made for the held context.
package playupdate;

public final class AppUpdateManagerProvider {
    final AppUpdateManager manager;

    public AppUpdateManagerProvider(ContextHolder context) {
        manager = new AppUpdateManager(new UpdateService(context.context), context.context);
    }

    public AppUpdateManager get() {
        return manager;
    }
}
