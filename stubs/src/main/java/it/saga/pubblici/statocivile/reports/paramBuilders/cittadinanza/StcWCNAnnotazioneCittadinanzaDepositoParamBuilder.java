/* Stand-in for the backend library it.saga.*: the desktop panel of the print's parameters of the deposit of a citizenship annotation; only its name is used, as the source of its messages and texts. */
package it.saga.pubblici.statocivile.reports.paramBuilders.cittadinanza;

public class StcWCNAnnotazioneCittadinanzaDepositoParamBuilder {
}
