// Stand-in for the MVVM library's command action (not served by any registry).
package app.mvvm.binding.command.action;

public interface ActionCallback {
    void call();
}
