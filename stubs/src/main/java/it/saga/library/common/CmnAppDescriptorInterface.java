/* Stand-in for the backend library it.saga.*: what an application of the suite tells of itself. */
package it.saga.library.common;

public interface CmnAppDescriptorInterface {

    String getAppPrefix();

    String getClientDescription();
}
