/*
 * Provides CRUD access to advertising categories and adds a paged, filtered search with a matching
 * count, both built from the same optional filters. The paged query also adds ordering and
 * skip/take, while the count query has no select or ordering so its total matches the unpaged
 * result. Two further methods report whether the session user may configure categories and whether
 * the triennial ordinary emission flag should be shown.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCategorie;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCategorieSearch;
import it.normenix.suite.pubblicita.pri.mapper.PubCategorieMapper;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubBLGCategorie;
import it.saga.pubblici.pubblicita.PubDACCategorie;
import it.saga.pubblici.pubblicita.PubPermessi;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PubCategorieConnector extends
    CdtCrudConnector<PubBLGCategorie, PubDTOCategorie, PubDACCategorie, PubCategorieMapper> {
  public PubCategorieConnector(Class<PubBLGCategorie> ejbClass, Class<PubDTOCategorie> dtoClass,
      Class<PubDACCategorie> dacClass, Class<PubCategorieMapper> mapper) throws WebException {
    super(ejbClass, dtoClass, dacClass, mapper);
  }

  /**
   * Before mapping, asks each loaded category to select its enum properties and its special zone.
   */
  @Override
  protected void fillRequestedDetails(PubDACCategorie pubDACCategorie) {
    pubDACCategorie.selEnumProprieta();
    pubDACCategorie.selZonaCatSpeciale();
  }

  /**
   * Each non-null filter adds one clause and exactly one parameter. Because of that, p.size()
   * shows whether WHERE has already been written and the next clause needs AND.
   */
  public List<PubDTOCategorie> getListaPaginata(AutCFGUserSession session, PubDTOCategorieSearch params)
      throws WebException {
    try {
      PubBLGCategorie pubBLGCategorie = (PubBLGCategorie) CdtBeanBuilder.getBlg(PubBLGCategorie.class);

      List p = new ArrayList();
      StringBuilder builder = new StringBuilder();
      builder.append("select als from PubDACCategorie als ");
      if (params.getDes() != null) {
        builder.append("WHERE UPPER(als.des) like UPPER(?) ");
        // Matches the description as a case-insensitive substring; for example "via" is bound as
        // "%via%".
        p.add("%" + params.getDes() + "%");
      }

      if (params.getTipo() != null) {
        if (p.size() > 0) {
          builder.append("AND ");
        } else {
          builder.append("WHERE ");
        }

        builder.append("als.tipo = ? ");
        p.add(params.getTipo());
      }

      if (params.getFlgInsegna() != null) {
        if (p.size() > 0) {
          builder.append("AND ");
        } else {
          builder.append("WHERE ");
        }

        builder.append("als.flgInsegna = ? ");
        p.add(params.getFlgInsegna());
      }

      if (params.getFlgFreccia() != null) {
        if (p.size() > 0) {
          builder.append("AND ");
        } else {
          builder.append("WHERE ");
        }

        builder.append("als.flgFreccia = ? ");
        p.add(params.getFlgFreccia());
      }

      if (params.getFlgCessato() != null) {
        if (p.size() > 0) {
          builder.append("AND ");
        } else {
          builder.append("WHERE ");
        }

        builder.append("als.flgCessato = ? ");
        p.add(params.getFlgCessato());
      }

      // The ordering clause comes from the search object, given the alias als and cod, and is
      // appended after all filters.
      String sort = params.getOrderBy("als", "cod");
      builder.append(sort);

      CdtSelectParams<PubDACCategorie> selectParams = new CdtSelectParams(builder.toString(), p.toArray());
      // Paging comes from the search's skip and take values and is applied by the select call.
      selectParams.setSkipTake(params.getSkip(), params.getTake());

      List<PubDACCategorie> list = (pubBLGCategorie.select(session, selectParams)).getList();

      return this.getMapper().toDTO(list);
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  /**
   * Must use the same filters as getListaPaginata so the grid's total matches its pages. Any
   * filter added there has to be added here as well.
   */
  public int countGridRows(AutCFGUserSession session, PubDTOCategorieSearch params) throws WebException {
    try {
      PubBLGCategorie pubBLGCategorie = (PubBLGCategorie) CdtBeanBuilder.getBlg(PubBLGCategorie.class);

      List p = new ArrayList();
      StringBuilder builder = new StringBuilder();
      builder.append("from PubDACCategorie als ");
      if (params.getDes() != null) {
        builder.append("WHERE UPPER(als.des) like UPPER(?) ");
        p.add("%" + params.getDes() + "%");
      }

      if (params.getTipo() != null) {
        if (p.size() > 0) {
          builder.append("AND ");
        } else {
          builder.append("WHERE ");
        }

        builder.append("als.tipo = ? ");
        p.add(params.getTipo());
      }

      if (params.getFlgInsegna() != null) {
        if (p.size() > 0) {
          builder.append("AND ");
        } else {
          builder.append("WHERE ");
        }

        builder.append("als.flgInsegna = ? ");
        p.add(params.getFlgInsegna());
      }

      if (params.getFlgFreccia() != null) {
        if (p.size() > 0) {
          builder.append("AND ");
        } else {
          builder.append("WHERE ");
        }

        builder.append("als.flgFreccia = ? ");
        p.add(params.getFlgFreccia());
      }

      if (params.getFlgCessato() != null) {
        if (p.size() > 0) {
          builder.append("AND ");
        } else {
          builder.append("WHERE ");
        }

        builder.append("als.flgCessato = ? ");
        p.add(params.getFlgCessato());
      }

      // The query starts at "from" with no select, which is the form the count call receives.
      return pubBLGCategorie.count(session, builder.toString(), p.toArray());
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  /**
   * Checks the "conf.categ" permission through PubPermessi.
   */
  public CdtDTOOptional<Boolean> userHasPermissionOrIsAdministrator(AutCFGUserSession session) throws WebException {
    try {
      return CdtDTOOptional.of(
          PubPermessi.userHasPermissionOrIsAdministrator(session, "conf.categ")
      );
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  /**
   * Returns true for every activation level of the function except off.
   */
  public CdtDTOOptional<Boolean> isFlgPermEmisOrdTriennaleVisible(AutCFGUserSession session) throws WebException {
    try {
      AtnActivationLevelDescriptor atnDes = AtnUtils
          .getFunctionActivationLevel(session, "sicraweb.pub.emiss_ord_triennale_sconto");
      
      return CdtDTOOptional.of(!atnDes.isOff());
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }
}
