// Stand-in for the MVVM library's click command (not served by any registry): execute() runs its action.
package com.mvvm.binding.command;

import app.mvvm.binding.command.action.ActionCallback;

public class BindingCommand<T> {
    private final ActionCallback execute;

    public BindingCommand(ActionCallback execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
