/* Stand-in for the backend library it.saga.*: the desktop form of the control print of the rules of calculation of the pay slips, which the web suite names for its texts and messages. */
package it.saga.pubblici.personale.frames;

public class GpxFRMStampeRegCalcCedo {
}
