/* Stand-in for the backend library it.saga.*: a text of an act's variable chosen from the values that its formula offers. */
package it.saga.pubblici.statocivile;

import javax.persistence.Entity;

@Entity
public class StcDACAttiComboStringhe extends StcDACAttiStringhe {
}
