/* Stand-in for the backend library it.saga.*: makes the parameters of the menu entries of the advertising tax that take no parameter. */
package it.saga.pubblici.pubblicita;

import it.saga.pubblici.menu.web.MnuActionParamGenerator;

public class PubMenuActionParamsGeneratorEmpty extends MnuActionParamGenerator {
}
