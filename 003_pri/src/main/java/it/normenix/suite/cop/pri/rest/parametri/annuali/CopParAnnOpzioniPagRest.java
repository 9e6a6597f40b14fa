/*
 * Exposes the CRUD endpoints inherited from CdtCrudRest under parAnnOpzioniPag and supplies only
 * the connector they use. The connector is built on the first request from the operation, DTO,
 * data-access and mapper classes, then reused.
 */
package it.normenix.suite.cop.pri.rest.parametri.annuali;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.connector.parametri.annuali.CopParAnnOpzioniPagConnector;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParAnnOpzioniPag;
import it.normenix.suite.cop.pri.mapper.parametri.annuali.CopParAnnOpzioniPagMapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.cop.CopDACParAnnOpzioniPag;

import javax.ws.rs.Path;

@Path("parAnnOpzioniPag")
public class CopParAnnOpzioniPagRest extends CdtCrudRest<CdtBLGGenericDBOperation,
    CopDTOParAnnOpzioniPag, CopDACParAnnOpzioniPag, CopParAnnOpzioniPagMapper, CopParAnnOpzioniPagConnector> {
  /**
   * Shared by all instances because it is static; it is null until the first getConnector call.
   */
  private static CopParAnnOpzioniPagConnector connector;

  @Override
  public CopParAnnOpzioniPagConnector getConnector() throws WebException {
    if(connector == null)
      connector = new CopParAnnOpzioniPagConnector(CdtBLGGenericDBOperation.class, CopDTOParAnnOpzioniPag.class,
          CopDACParAnnOpzioniPag.class, CopParAnnOpzioniPagMapper.class);
    return connector;
  }
}
