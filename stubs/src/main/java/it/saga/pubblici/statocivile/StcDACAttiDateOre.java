/* Stand-in for the backend library it.saga.*: a date with its time that an act of civil status names. */
package it.saga.pubblici.statocivile;

import javax.persistence.Entity;

@Entity
public class StcDACAttiDateOre extends StcDACAttiDate {
}
