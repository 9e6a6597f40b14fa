/* Stand-in for the backend library it.saga.*: the desktop panel of the print's parameters of the documents asked for a publication; only its name is used, as the source of its messages and texts. */
package it.saga.pubblici.statocivile.reports.paramBuilders.pubblicazioni;

public class StcWCNPubblicazioneRichiestaDocumentiParamBuilder {
}
