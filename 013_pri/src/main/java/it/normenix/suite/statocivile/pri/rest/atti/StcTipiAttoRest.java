/*
 * Registers a CRUD resource at statocivile/tipiAtto by parameterizing CdtCrudRest with the StcBLG,
 * StcDTOTipiAtto, StcDACTipiAtto, StcTipiAttoMapper and StcTipiAttoConnector types. Its only
 * behavior of its own is supplying the connector.
 */
package it.normenix.suite.statocivile.pri.rest.atti;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.StcTipiAttoConnector;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOTipiAtto;
import it.normenix.suite.statocivile.pri.mapper.StcTipiAttoMapper;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACTipiAtto;

import javax.ws.rs.Path;

@Path("statocivile/tipiAtto")
public class StcTipiAttoRest extends CdtCrudRest<StcBLG, StcDTOTipiAtto, StcDACTipiAtto, StcTipiAttoMapper, StcTipiAttoConnector> {

  private static StcTipiAttoConnector connector = null;

  public StcTipiAttoRest() {
    super();
  }

  /**
   * Overrides the base-class hook. The connector is built from the four class tokens the first
   * time the static field is null, and is then shared by all instances.
   */
  @Override
  public StcTipiAttoConnector getConnector() throws WebException {
    if (connector == null)
      connector = new StcTipiAttoConnector(StcBLG.class, StcDTOTipiAtto.class, StcDACTipiAtto.class, StcTipiAttoMapper.class);
    return connector;
  }

}
