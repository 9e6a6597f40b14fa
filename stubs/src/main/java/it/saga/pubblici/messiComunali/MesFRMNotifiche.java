/* Stand-in for the backend library it.saga.*: the notifications form, whose messages the checks use. */
package it.saga.pubblici.messiComunali;

public class MesFRMNotifiche {
}
