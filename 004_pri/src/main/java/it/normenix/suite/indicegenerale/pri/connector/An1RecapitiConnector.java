/*
 * Serves the address and contact records of a unified registry entry to the web layer. Each public
 * method gets the current user session, calls a remote business service, and converts between DAC
 * entities and DTOs with MapStruct mappers. Lists are read by registry entry or by record. Saves
 * are validated locally before the remote save. Combo values and per-user ACLs are built from the
 * activation and user/role services. Saga and remote errors become WebException, through
 * MsgExceptionHandler in every method except the ACL lookup, which wraps them directly.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.custom.An1ACL;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapiti;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapitiTrasco;
import it.normenix.suite.indicegenerale.pri.mapper.An1RecapitiMapper;
import it.normenix.suite.indicegenerale.pri.mapper.An1RecapitiTrascoMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDACAppDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1BLGRecapiti;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.An1DACRecapitiTrasco;
import it.saga.pubblici.anagrafeUnica.An1Utils;
import it.saga.pubblici.utentiruoli.UtrDACACL;
import it.saga.pubblici.utentiruoli.UtrService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Typed on the recapiti business service, DTO, DAC and mapper; the constructor forwards these
 * classes to the generic CRUD base.
 */
public class An1RecapitiConnector extends CdtCrudConnector<An1BLGRecapiti, An1DTORecapiti, An1DACRecapiti, An1RecapitiMapper> {
    public An1RecapitiConnector(Class<An1BLGRecapiti> ejbClass, Class<An1DTORecapiti> dtoClass, Class<An1DACRecapiti> dacClass, Class<An1RecapitiMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }


    /**
     * Returns one DTO per DAC, in the order readRecapiti returns them; an empty result gives an
     * empty list.
     */
    public List<An1DTORecapiti> getListaByAnagrafeUnica(Long pkidAnagUnica) throws WebException {
        List<An1DACRecapiti> resList;
        try {
            resList = An1Utils.getBLGAn1().readRecapiti(SessionProvider.getUserSession(), pkidAnagUnica);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        An1RecapitiMapper mapper = Mappers.getMapper(An1RecapitiMapper.class);
        List<An1DTORecapiti> lstDTO = new ArrayList<An1DTORecapiti>();
        for(An1DACRecapiti dac:resList) {
            An1DTORecapiti dto = mapper.toDTO(dac);
            // The description is copied by hand after mapping, so the DTO carries the DAC's value
            // whatever the mapper set for it.
            dto.setDesForAn1WCNRecapiti(dac.getDesForAn1WCNRecapiti());
            lstDTO.add(dto);
        }


        return lstDTO;
    }



    public List<CtlComboBoxElement> getAppPrefixStringValues() throws WebException {
        List<CmnDACAppDescriptor> ads = null;
        try {
            // Arrays.asList wraps the descriptor array in a fixed-size list, which still allows
            // the in-place sort below.
            ads = Arrays.asList(AtnUtils.getAvailableAppDescriptors(SessionProvider.getUserSession()));
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        // Sorting by client description orders the combo alphabetically by label; the app prefix
        // becomes each element's value.
        Collections.sort(ads, new Comparator<CmnDACAppDescriptor>() {
            @Override
            public int compare(CmnDACAppDescriptor cmn1, CmnDACAppDescriptor cmn2) {
                return cmn1.getClientDescription().compareTo(cmn2.getClientDescription());
            }
        });
        List<CtlComboBoxElement> list = new ArrayList<CtlComboBoxElement>();
        for (int i = 0; i < ads.size(); i++) {
            list.add(new CtlComboBoxObject(ads.get(i).getAppPrefix(), ads.get(i).getClientDescription()));
        }
        return list;
    }

    public An1DTORecapiti saveRecapiti(An1DTORecapiti dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        An1DTORecapiti resDto = null;
        try {
            // A null DTO is raised as a SagaException so it leaves through the same handler as the
            // other failures.
            if (dto == null)
                throw new SagaException(new Exception("An1RecapitiConnector::saveDettagli - Errore: il dto \u00c3\u00a8 null (\u00c3\u00a8 una situazione che non dovrebbe accadere)"));
            An1RecapitiMapper mapper = Mappers.getMapper(An1RecapitiMapper.class);
            An1DACRecapiti dac = mapper.toDAC(dto);
            // CRUD code 0 marks a new record; any other value is treated as an update.
            if (dto.getCRUD() == 0) {
                dac.setCreated();
            } else {
                dac.setUpdated();
            }
            dac.validate();
            // Any new warning stops the save before the remote call, not only errors.
            if (dac.getMessages().existsNewWarningOrError()){
                throw dac.getMessages().getSagaException();
            }
            CdtDACPkBaseClass res = CdtBeanBuilder.getBlg(An1BLGRecapiti.class).save(session, dac, true);
            // The entity returned by the service has its messages checked again, then is cast to
            // the recapiti DAC and mapped back, so the caller gets the returned state rather than
            // its own input.
            if (res.getMessages().existsNewWarningOrError()) {
                throw res.getMessages().getSagaException();
            }
            An1DACRecapiti dacRes = (An1DACRecapiti) res;
            resDto = mapper.toDTO(dacRes);
            return resDto;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public List<An1DTORecapitiTrasco> getRecapitiTrasco(Long pkidRecapito) throws WebException {
        // The positional parameter is bound to pkidRecapito; rows come back ascending by dataIns.
        String query = "select rt from An1DACRecapitiTrasco rt where rt.idRecapito=? order by rt.dataIns ";
        List<An1DACRecapitiTrasco> resList;
        try {
            resList = CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class).readCollection(SessionProvider.getUserSession(), query, new Object[]{pkidRecapito}).getList();
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        An1RecapitiTrascoMapper mapper = Mappers.getMapper(An1RecapitiTrascoMapper.class);
        return mapper.toDTO(resList);
    }

    /**
     * Reads the ids of the ACLs the logged-on user holds for the an1 recapiti ACL permission, then
     * keeps those whose app prefix equals appPrefix, each as an An1ACL of pkid and combo
     * description. A null appPrefix gives an empty list without reading any ACL by id.
     */
    public List<An1ACL> getAclForThisUser(String appPrefix) throws WebException {
        AutCFGUserSession session = getUserSession();
        try {
            List<Long> aclIds = new ArrayList<Long>(UtrService.getBLG().readUserACLsForPermission(session, session.getLogonUser().getPkid(), "an1", "anagrafeunica.recapiti.acl"));
            List<An1ACL> listAcl = new ArrayList<An1ACL>();
            if (null != appPrefix) {
                for (Long idAcl : aclIds) {
                    UtrDACACL dao = new UtrDACACL();
                    // Each ACL is read on the server side through the connector's initial context,
                    // one read per id.
                    dao = dao.readServerSide(session, this.getInitialContext(), idAcl);
                    if (dao.getAppPrefix().equals(appPrefix)) {
                        listAcl.add(new An1ACL(dao.getPkid(), dao.getComboDescription()));
                    }
                }
            }
            return listAcl;
        } catch (SagaException e) {
            // Unlike the other methods, errors here are wrapped directly in WebException instead
            // of going through MsgExceptionHandler.
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

}
