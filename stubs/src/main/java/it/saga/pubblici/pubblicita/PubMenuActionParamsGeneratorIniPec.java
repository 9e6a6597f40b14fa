/* Stand-in for the backend library it.saga.*: makes the parameters of the advertising tax's entries of the INI-PEC settings. */
package it.saga.pubblici.pubblicita;

import it.saga.pubblici.menu.web.MnuActionParamGenerator;

public class PubMenuActionParamsGeneratorIniPec extends MnuActionParamGenerator {
}
