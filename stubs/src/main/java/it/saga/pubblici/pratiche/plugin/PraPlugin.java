/* Stand-in for the backend library it.saga.*: a plug-in of the practices of an application, installed per customer by the host program. */
package it.saga.pubblici.pratiche.plugin;

public interface PraPlugin {
}
