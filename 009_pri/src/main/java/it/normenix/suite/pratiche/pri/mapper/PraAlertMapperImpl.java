/*
 * Converts alert records between their DAC and DTO forms, one at a time or as arrays and lists, in
 * both directions. The collection methods check for null, keep the input's size and order, and
 * hand each element to the single-object toDTO or toDAC, so all per-field rules sit in those two.
 * Only the DTO-bound batches call cdtMapper.loadUserLogCache before the loop. Two references, the
 * document and the deadline-table entry, are translated through CdtMapper, and the other fields
 * are copied as they are.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOAlert;
import it.saga.library.commonPratiche.dac.Ap1DACTabscadenze;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAlert;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraAlertMapperImpl extends PraAlertMapper {
    /**
     * Taken from MapStruct's factory in a field initializer, so it is ready at construction. It
     * handles user ids, references, proxy checks and lookups.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * Maps one alert DAC to a new DTO, and null gives null. User ids become user-log DTOs. The
     * document and tabscadenze references become lightweight key DTOs through the static
     * toCdtDTOPkLite, and idTabscadenze is copied separately as a plain value, so both end up on
     * the DTO. deleteTodo is read through isDeleteTodo, a boolean getter.
     */
    @Override
    public ApeDTOAlert toDTO(ApeDACAlert dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ApeDTOAlert apeDTOAlert = new ApeDTOAlert();
        // When resolveProxy returns a non-null object, that object is returned as it is and no
        // field below is copied onto it.
        ApeDTOAlert target = (ApeDTOAlert) cdtMapper.resolveProxy(apeDTOAlert, dac);
        if ( target != null ) {
            return target;
        }

        apeDTOAlert.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        apeDTOAlert.setCRUD( dac.getCRUD() );
        apeDTOAlert.setPkid( dac.getPkid() );
        apeDTOAlert.setDataIns( dac.getDataIns() );
        apeDTOAlert.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTOAlert.setDataUpd( dac.getDataUpd() );
        apeDTOAlert.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTOAlert.setCountUpd( dac.getCountUpd() );
        apeDTOAlert.setDocumento( CdtMapper.toCdtDTOPkLite( dac.getDocumento() ) );
        apeDTOAlert.setAppPrefix( dac.getAppPrefix() );
        apeDTOAlert.setEntita( dac.getEntita() );
        apeDTOAlert.setIdEntita( dac.getIdEntita() );
        apeDTOAlert.setIdRepository( dac.getIdRepository() );
        apeDTOAlert.setCodev( dac.getCodev() );
        apeDTOAlert.setStaev( dac.getStaev() );
        apeDTOAlert.setDavvi( dac.getDavvi() );
        apeDTOAlert.setEsmai( dac.getEsmai() );
        apeDTOAlert.setOggetto( dac.getOggetto() );
        apeDTOAlert.setCorpo( dac.getCorpo() );
        apeDTOAlert.setDest( dac.getDest() );
        apeDTOAlert.setTipmsg( dac.getTipmsg() );
        apeDTOAlert.setDestTodo( dac.getDestTodo() );
        apeDTOAlert.setTipavv( dac.getTipavv() );
        apeDTOAlert.setIdConces( dac.getIdConces() );
        apeDTOAlert.setIdTabscadenze( dac.getIdTabscadenze() );
        apeDTOAlert.setDestToDoDesc( dac.getDestToDoDesc() );
        apeDTOAlert.setDeleteTodo( dac.isDeleteTodo() );
        apeDTOAlert.setSelected( dac.getSelected() );
        apeDTOAlert.setTabscadenze( CdtMapper.toCdtDTOPkLite( dac.getTabscadenze() ) );
        apeDTOAlert.setTipoNotificaMobile( dac.getTipoNotificaMobile() );

        // Called after every field has been set, so it is handed the complete DTO together with
        // its source.
        CdtMapper.resolveToString(apeDTOAlert, dac);
        
        return apeDTOAlert;
    }

    /**
     * Keeps length and order, and a null element gives a null entry. For example, [a, null] maps
     * to [dtoA, null].
     */
    @Override
    public ApeDTOAlert[] toDTO(ApeDACAlert[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOAlert[] apeDTOAlertTmp = new ApeDTOAlert[dacs.length];
        // Runs once over the whole batch before any element is converted, so whatever it sets up
        // is there when each toDTO call reaches toCdtDTOUserLog.
        cdtMapper.loadUserLogCache(apeDTOAlertTmp, dacs);;
        
        int i = 0;
        for ( ApeDACAlert apeDACAlert : dacs ) {
            apeDTOAlertTmp[i] = toDTO( apeDACAlert );
            i++;
        }

        return apeDTOAlertTmp;
    }

    /**
     * List form of the array batch, with the same preload and element rules. An empty list gives
     * an empty list.
     */
    @Override
    public List<ApeDTOAlert> toDTO(List<ApeDACAlert> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOAlert> list = new ArrayList<ApeDTOAlert>( dacs.size() );
        cdtMapper.loadUserLogCache(list, dacs);;
        
        for ( ApeDACAlert apeDACAlert : dacs ) {
            list.add( toDTO( apeDACAlert ) );
        }

        return list;
    }

    /**
     * Array in, list presized to the array length out.
     */
    @Override
    public List<ApeDTOAlert> toDTOList(ApeDACAlert[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOAlert> list = new ArrayList<ApeDTOAlert>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);;

        for ( ApeDACAlert apeDACAlert : dacs ) {
            list.add( toDTO( apeDACAlert ) );
        }

        return list;
    }
    
    /**
     * List in, array out, filled through a running index, because the for-each loop over the list
     * gives no position.
     */
    @Override
    public ApeDTOAlert[] toDTOArray(List<ApeDACAlert> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOAlert[] apeDTOAlertTmp = new ApeDTOAlert[dacs.size()];
        cdtMapper.loadUserLogCache(apeDTOAlertTmp, dacs);;
        
        int i = 0;
        for ( ApeDACAlert apeDACAlert : dacs ) {
            apeDTOAlertTmp[i] = toDTO( apeDACAlert );
            i++;
        }

        return apeDTOAlertTmp;
    }

    /**
     * Builds a DAC from one DTO, and null gives null. The instance comes from cdtMapper.lookup,
     * and resolveFakeProxy runs on it before any setter, so the copies below overwrite any field
     * those steps set. User ids go back to Long. The document is resolved as a DocDACDocumenti and
     * tabscadenze as an Ap1DACTabscadenze, while idTabscadenze is copied on its own.
     */
    @Override
    public ApeDACAlert toDAC(ApeDTOAlert dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACAlert apeDACAlert = (ApeDACAlert) cdtMapper.lookup(dto, ApeDACAlert.class);
        cdtMapper.resolveFakeProxy(dto, apeDACAlert);

        apeDACAlert.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACAlert.setPkid( dto.getPkid() );
        apeDACAlert.setCRUD( dto.getCRUD() );
        apeDACAlert.setDataIns( dto.getDataIns() );
        apeDACAlert.setDataUpd( dto.getDataUpd() );
        apeDACAlert.setIdUtenteIns(  cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        apeDACAlert.setIdUtenteUpd(  cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        apeDACAlert.setCountUpd( dto.getCountUpd() );
        apeDACAlert.setDocumento( (DocDACDocumenti) cdtMapper.resolve(dto.getDocumento(), DocDACDocumenti.class) );
        apeDACAlert.setAppPrefix( dto.getAppPrefix() );
        apeDACAlert.setEntita( dto.getEntita() );
        apeDACAlert.setIdEntita( dto.getIdEntita() );
        apeDACAlert.setIdRepository( dto.getIdRepository() );
        apeDACAlert.setCodev( dto.getCodev() );
        apeDACAlert.setStaev( dto.getStaev() );
        apeDACAlert.setDavvi( dto.getDavvi() );
        apeDACAlert.setEsmai( dto.getEsmai() );
        apeDACAlert.setOggetto( dto.getOggetto() );
        apeDACAlert.setCorpo( dto.getCorpo() );
        apeDACAlert.setDest( dto.getDest() );
        apeDACAlert.setTipmsg( dto.getTipmsg() );
        apeDACAlert.setDestTodo( dto.getDestTodo() );
        apeDACAlert.setDestToDoDesc( dto.getDestToDoDesc() );
        apeDACAlert.setTipavv( dto.getTipavv() );
        apeDACAlert.setDeleteTodo( dto.isDeleteTodo() );
        apeDACAlert.setIdConces( dto.getIdConces() );
        apeDACAlert.setIdTabscadenze( dto.getIdTabscadenze() );
        apeDACAlert.setTabscadenze( (Ap1DACTabscadenze) cdtMapper.resolve(dto.getTabscadenze(), Ap1DACTabscadenze.class) );
        apeDACAlert.setTipoNotificaMobile( dto.getTipoNotificaMobile() );
        apeDACAlert.setSelected( dto.getSelected() );

        // Runs after countUpd and every other field have been copied, so it acts on the DAC in its
        // final state.
        CdtMapper.resolveCountUpd(dto, apeDACAlert);
        
        return apeDACAlert;
    }

    /**
     * DAC-bound batches skip the user-log preload. Null elements become null entries, and the
     * order is kept.
     */
    @Override
    public ApeDACAlert[] toDAC(ApeDTOAlert[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACAlert[] apeDACAlertTmp = new ApeDACAlert[dtos.length];
        
        int i = 0;
        for ( ApeDTOAlert apeDTOAlert : dtos ) {
            apeDACAlertTmp[i] = toDAC( apeDTOAlert );
            i++;
        }

        return apeDACAlertTmp;
    }

    /**
     * List in, list out, presized and in input order.
     */
    @Override
    public List<ApeDACAlert> toDAC(List<ApeDTOAlert> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACAlert> list = new ArrayList<ApeDACAlert>( dtos.size() );
        for ( ApeDTOAlert apeDTOAlert : dtos ) {
            list.add( toDAC( apeDTOAlert ) );
        }

        return list;
    }

    /**
     * Array in, list out, presized to the array length.
     */
    @Override
    public List<ApeDACAlert> toDACList(ApeDTOAlert[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACAlert> list = new ArrayList<ApeDACAlert>( dtos.length );
        for ( ApeDTOAlert apeDTOAlert : dtos ) {
            list.add( toDAC( apeDTOAlert ) );
        }

        return list;
    }
    
    /**
     * List in, array out, filled through a running index.
     */
    @Override
    public ApeDACAlert[] toDACArray(List<ApeDTOAlert> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACAlert[] apeDACAlertTmp = new ApeDACAlert[dtos.size()];
        
        int i = 0;
        for ( ApeDTOAlert apeDTOAlert : dtos ) {
            apeDACAlertTmp[i] = toDAC( apeDTOAlert );
            i++;
        }

        return apeDACAlertTmp;
    }

    /**
     * Writes into the DAC the caller supplies instead of one from lookup, and returns that same
     * DAC. A null DTO returns null rather than the untouched DAC. The field rules, including both
     * reference resolutions and the final resolveCountUpd, are the same as in toDAC.
     */
    @Override
    public ApeDACAlert copyFieldsFromDtoToDac(ApeDTOAlert dto, ApeDACAlert dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns(  cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        dac.setIdUtenteUpd(  cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDocumento( (DocDACDocumenti) cdtMapper.resolve(dto.getDocumento(), DocDACDocumenti.class) );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setEntita( dto.getEntita() );
        dac.setIdEntita( dto.getIdEntita() );
        dac.setIdRepository( dto.getIdRepository() );
        dac.setCodev( dto.getCodev() );
        dac.setStaev( dto.getStaev() );
        dac.setDavvi( dto.getDavvi() );
        dac.setEsmai( dto.getEsmai() );
        dac.setOggetto( dto.getOggetto() );
        dac.setCorpo( dto.getCorpo() );
        dac.setDest( dto.getDest() );
        dac.setTipmsg( dto.getTipmsg() );
        dac.setDestTodo( dto.getDestTodo() );
        dac.setDestToDoDesc( dto.getDestToDoDesc() );
        dac.setTipavv( dto.getTipavv() );
        dac.setDeleteTodo( dto.isDeleteTodo() );
        dac.setIdConces( dto.getIdConces() );
        dac.setIdTabscadenze( dto.getIdTabscadenze() );
        dac.setTabscadenze( (Ap1DACTabscadenze) cdtMapper.resolve(dto.getTabscadenze(), Ap1DACTabscadenze.class) );
        dac.setTipoNotificaMobile( dto.getTipoNotificaMobile() );
        dac.setSelected( dto.getSelected() );

        CdtMapper.resolveCountUpd(dto, dac);
        
        return dac;
    }

}
