/* Stand-in for the backend library it.saga.*: the filter of a to-do list, here only the conditions that its callers set. */
package it.saga.library.workflow.todolist;

public class WkfToDoListFilter {

    /** Which conditions a list of to-dos is read with; the office's, off by default. */
    public static class QueryConditionsFlags {

        public enum Mode {
            DISABLED,
            ENABLED,
            ENABLED_MANDATORY
        }

        private Mode officeMode = Mode.DISABLED;

        /** No condition set. */
        public QueryConditionsFlags none() {
            officeMode = Mode.DISABLED;
            return this;
        }

        public QueryConditionsFlags setOfficeMode(Mode officeMode) {
            this.officeMode = officeMode;
            return this;
        }

        public Mode getOfficeMode() {
            return officeMode;
        }
    }
}
