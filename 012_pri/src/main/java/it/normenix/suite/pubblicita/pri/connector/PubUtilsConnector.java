/*
 * Gives the web layer two yes/no checks. One checks whether an accesso lies in a given
 * special-category zone; the other checks whether a payment document's app prefix counts as COP
 * according to PubUtils. Both obtain their business object from CdtBeanBuilder and wrap
 * RemoteException and SagaException into WebException.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACRelZoneAccessi;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pubblicita.PubBLGUtil;
import it.saga.pubblici.pubblicita.PubUtils;

import java.rmi.RemoteException;

public class PubUtilsConnector
  extends CdtAbstractConnector
{
  /**
   * A null argument gives false without running a query. Otherwise the zone-accesso relation rows
   * that match both pkids are counted, and any count above zero gives true; for example, 2 rows
   * give true.
   */
  public CdtDTOOptional<Boolean> isAccessoInZonaCategoriaSpeciale(Long pkidAccesso, Long idZonaCatSpeciale)
    throws WebException
  {
    try
    {
      if ((pkidAccesso == null) || (idZonaCatSpeciale == null)) {
        return CdtDTOOptional.of(Boolean.valueOf(false));
      }
      int exixts = ((PubBLGUtil)CdtBeanBuilder.getBlg(PubBLGUtil.class)).count(getUserSession(), "from " + TerDACRelZoneAccessi.class.getName() + " a where a.accesso.pkid = ? and a.zona.pkid = ?", new Object[] { pkidAccesso, idZonaCatSpeciale });
      if (exixts > 0) {
        return CdtDTOOptional.of(Boolean.valueOf(true));
      }
      return CdtDTOOptional.of(Boolean.valueOf(false));
    }
    catch (RemoteException re)
    {
      throw buildWebException(re);
    }
    catch (SagaException se)
    {
      throw buildWebException(se);
    }
  }
  
  /**
   * A null pkid becomes a SagaException and reaches the caller as a WebException. The document
   * header is read by pkid and must exist, because its app prefix is read without a null check.
   */
  public CdtDTOOptional<Boolean> isDocAppPrefixCop(Long pkidDoc)
    throws WebException
  {
    try
    {
      if (pkidDoc == null) {
        throw new SagaException(new Exception("Nessun documento passato"));
      }
      String hql = "from " + PagDACDocTestata.class.getName() + " d where d.pkid = ?";
      
      PagDACDocTestata doc = (PagDACDocTestata)((PagBLG)CdtBeanBuilder.getBlg(PagBLG.class)).readCollection(getUserSession(), hql, new Object[] { pkidDoc }).getFirstDAC();
      
      return CdtDTOOptional.of(Boolean.valueOf(PubUtils.isAppPrefixCop(doc.getAppPrefix())));
    }
    catch (RemoteException re)
    {
      throw buildWebException(re);
    }
    catch (SagaException se)
    {
      throw buildWebException(se);
    }
  }
}
