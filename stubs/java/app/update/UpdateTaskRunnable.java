// Stand-in for Play Core's update requests. kind 0 answers requestUpdateInfo, kind 1 carries out
// completeUpdate, both settling the given task source through the stand-in UpdateService; kind 2
// runs such a request on the service connection, here at once since there is nothing to bind.
package app.update;

import app.errors.UpdateException;
import app.service.ServiceConnectionManager;
import app.tasks.TaskSource;

public final class UpdateTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final TaskSource source;
    public final String packageName;
    public final UpdateTaskRunnable request;

    public UpdateTaskRunnable(UpdateService service, TaskSource source, String packageName, TaskSource callbackSource) {
        this(0, service, source, packageName, null);
    }

    public UpdateTaskRunnable(UpdateService service, TaskSource source, TaskSource callbackSource, String packageName, int kind) {
        this(kind, service, source, packageName, null);
    }

    public UpdateTaskRunnable(ServiceConnectionManager connection, TaskSource source, TaskSource callbackSource, UpdateTaskRunnable request, int kind) {
        this(kind, connection, source, null, request);
    }

    private UpdateTaskRunnable(int kind, Object target, TaskSource source, String packageName, UpdateTaskRunnable request) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.packageName = packageName;
        this.request = request;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                UpdateService service = (UpdateService) target;
                UpdateService.LOGGER.info("onRequestInfo(%s)", packageName);
                source.setResult(service.updateInfo());
                return;
            }
            case 1: {
                UpdateService service = (UpdateService) target;
                UpdateService.LOGGER.info("onCompleteUpdate(%s)", packageName);
                AppUpdateInfo update = service.availableUpdate;
                // Only an update whose download finished (status 11) can be installed.
                if (update == null || update.installStatus != 11) {
                    source.setException(new UpdateException(-7));
                    return;
                }
                service.announceInstallState(3, packageName);
                service.announceInstallState(4, packageName);
                service.availableUpdate = null;
                source.setResult(null);
                return;
            }
            default:
                request.run();
        }
    }
}
