/* Stand-in for the backend library it.saga.*: the desktop menu provider of the contracts, which the web suite only names. */
package it.saga.pubblici.contratti.web.menu;

public class CttWebMenuProvider {
}
