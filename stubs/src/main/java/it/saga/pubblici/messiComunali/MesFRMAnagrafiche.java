/* Stand-in for the backend library it.saga.*: the registry form of the messengers, whose messages the checks use. */
package it.saga.pubblici.messiComunali;

public class MesFRMAnagrafiche {
}
