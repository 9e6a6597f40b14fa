/* Stand-in for the backend library it.saga.*: makes the parameters of the messengers' menu actions. */
package it.saga.pubblici.messiComunali.web;

import it.saga.pubblici.menu.web.MnuActionParamGenerator;

public class MesActionParamGenerator extends MnuActionParamGenerator {
}
