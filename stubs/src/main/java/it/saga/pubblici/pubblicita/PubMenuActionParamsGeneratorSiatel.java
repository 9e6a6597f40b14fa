/* Stand-in for the backend library it.saga.*: makes the parameters of the advertising tax's entries of the Siatel settings. */
package it.saga.pubblici.pubblicita;

import it.saga.pubblici.menu.web.MnuActionParamGenerator;

public class PubMenuActionParamsGeneratorSiatel extends MnuActionParamGenerator {
}
