/*
 * Converts CttDACTipiIntervento objects into CttDTOTipiIntervento objects and back, one at a time
 * or in arrays and lists, and returns null wherever the input is null. Each batch method loops
 * over its source and calls the single-object method for each element, so the copy rules live in
 * only two places. The DAC-to-DTO path first lets resolveProxy supply a ready DTO, then copies the
 * fields and finishes with resolveToString. The DTO-to-DAC path starts from the object that lookup
 * returns, applies resolveFakeProxy, copies the fields and ends with resolveCountUpd.
 * copyFieldsFromDtoToDac follows the same steps but writes into a DAC supplied by the caller.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOTipiIntervento;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACTipiIntervento;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class CttTipiInterventoMapperImpl
extends CttTipiInterventoMapper {
    /**
     * Both helpers are obtained through Mappers.getMapper when this mapper is built, and all
     * conversion methods share them: cdtMapper is used for the proxy, user-log, lookup and id
     * steps, and msgMessagesMapper only for the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * An empty DTO is built before any copying because resolveProxy receives it together with the
     * DAC. A non-null result from that call is returned as it is, which skips every field copy and
     * resolveToString.
     */
    public CttDTOTipiIntervento toDTO(CttDACTipiIntervento dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        CttDTOTipiIntervento cttDTOTipiIntervento = new CttDTOTipiIntervento();

        CttDTOTipiIntervento fakeProxy = (CttDTOTipiIntervento) cdtMapper.resolveProxy( cttDTOTipiIntervento, dac );
        if ( fakeProxy != null ) {
            return fakeProxy;
        }

        cttDTOTipiIntervento.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        cttDTOTipiIntervento.setCRUD( dac.getCRUD() );
        cttDTOTipiIntervento.setPkid( dac.getPkid() );
        cttDTOTipiIntervento.setDataIns( dac.getDataIns() );
        // The insert and update user ids are turned into user-log DTO values by cdtMapper, while
        // dates, counters and text fields are copied unchanged.
        cttDTOTipiIntervento.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        cttDTOTipiIntervento.setDataUpd( dac.getDataUpd() );
        cttDTOTipiIntervento.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        cttDTOTipiIntervento.setCountUpd( dac.getCountUpd() );
        cttDTOTipiIntervento.setCodiceTrasco( dac.getCodiceTrasco() );
        cttDTOTipiIntervento.setApplicazione( dac.getApplicazione() );
        cttDTOTipiIntervento.setNote( dac.getNote() );
        cttDTOTipiIntervento.setDes( dac.getDes() );
        cttDTOTipiIntervento.setTipoIns( dac.getTipoIns() );
        cttDTOTipiIntervento.setCod( dac.getCod() );

        // This static helper is called only after every field has been set, so it sees the fully
        // populated DTO next to its source DAC.
        CdtMapper.resolveToString( cttDTOTipiIntervento, dac );

        return cttDTOTipiIntervento;
    }

    /**
     * Positions are kept: for example, three DACs with the middle one null give an array of length
     * 3 whose index 1 is null.
     */
    public CttDTOTipiIntervento[] toDTO(CttDACTipiIntervento[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        CttDTOTipiIntervento[] cttDTOTipiIntervento = new CttDTOTipiIntervento[dacs.length];
        // This runs once, with the still-empty target and the whole source, so every per-element
        // toDTO call comes after it; all four DTO batch methods do the same.
        cdtMapper.loadUserLogCache( cttDTOTipiIntervento, dacs );
        int i = 0;
        for ( CttDACTipiIntervento cttDACTipiIntervento : dacs ) {
            cttDTOTipiIntervento[i] = toDTO( cttDACTipiIntervento );
            i++;
        }

        return cttDTOTipiIntervento;
    }

    /**
     * Same per-element rule as the array form; the ArrayList is presized to the source size and
     * keeps the source order.
     */
    public List<CttDTOTipiIntervento> toDTO(List<CttDACTipiIntervento> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        List<CttDTOTipiIntervento> list = new ArrayList<CttDTOTipiIntervento>( dacList.size() );
        cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACTipiIntervento cttDACTipiIntervento : dacList ) {
            list.add( toDTO( cttDACTipiIntervento ) );
        }

        return list;
    }

    @Override
    public List<CttDTOTipiIntervento> toDTOList(CttDACTipiIntervento[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<CttDTOTipiIntervento> list = new ArrayList<CttDTOTipiIntervento>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( CttDACTipiIntervento cttDACTipiIntervento : dacs ) {
            list.add( toDTO( cttDACTipiIntervento ) );
        }

        return list;
    }

    @Override
    public CttDTOTipiIntervento[] toDTOArray(List<CttDACTipiIntervento> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        CttDTOTipiIntervento[] cttDTOTipiIntervento = new CttDTOTipiIntervento[dacList.size()];
        cdtMapper.loadUserLogCache( cttDTOTipiIntervento, dacList );
        int i = 0;
        for ( CttDACTipiIntervento cttDACTipiIntervento : dacList ) {
            cttDTOTipiIntervento[i] = toDTO( cttDACTipiIntervento );
            i++;
        }

        return cttDTOTipiIntervento;
    }

    /**
     * Unlike toDTO, this method does not create the DAC. It takes the DAC from cdtMapper.lookup
     * for this DTO and class, and passes it to resolveFakeProxy before any field is overwritten.
     */
    public CttDACTipiIntervento toDAC(CttDTOTipiIntervento dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        CttDACTipiIntervento cttDACTipiIntervento = (CttDACTipiIntervento) cdtMapper.lookup( dto, CttDACTipiIntervento.class );

        cdtMapper.resolveFakeProxy( dto, cttDACTipiIntervento );

        cttDACTipiIntervento.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACTipiIntervento.setPkid( dto.getPkid() );
        cttDACTipiIntervento.setCRUD( dto.getCRUD() );
        cttDACTipiIntervento.setDataIns( dto.getDataIns() );
        cttDACTipiIntervento.setDataUpd( dto.getDataUpd() );
        // The DTO's user-log values are reduced to Long ids through cdtMapper.resolve, the reverse
        // of the toCdtDTOUserLog step in toDTO.
        cttDACTipiIntervento.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACTipiIntervento.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACTipiIntervento.setCountUpd( dto.getCountUpd() );
        cttDACTipiIntervento.setCod( dto.getCod() );
        cttDACTipiIntervento.setDes( dto.getDes() );
        cttDACTipiIntervento.setNote( dto.getNote() );
        cttDACTipiIntervento.setTipoIns( dto.getTipoIns() );
        cttDACTipiIntervento.setApplicazione( dto.getApplicazione() );
        cttDACTipiIntervento.setCodiceTrasco( dto.getCodiceTrasco() );

        // This runs last, after countUpd has been copied from the DTO, so it gets a DAC with every
        // field already set.
        CdtMapper.resolveCountUpd( dto, cttDACTipiIntervento );

        return cttDACTipiIntervento;
    }

    /**
     * None of the DTO-to-DAC batch methods call loadUserLogCache; each element goes through toDAC,
     * and a null element gives a null entry at the same index.
     */
    public CttDACTipiIntervento[] toDAC(CttDTOTipiIntervento[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        CttDACTipiIntervento[] cttDACTipiIntervento = new CttDACTipiIntervento[dtos.length];
        int i = 0;
        for ( CttDTOTipiIntervento cttDTOTipiIntervento : dtos ) {
            cttDACTipiIntervento[i] = toDAC( cttDTOTipiIntervento );
            i++;
        }

        return cttDACTipiIntervento;
    }

    public List<CttDACTipiIntervento> toDAC(List<CttDTOTipiIntervento> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<CttDACTipiIntervento> list = new ArrayList<CttDACTipiIntervento>( dtoList.size() );
        for ( CttDTOTipiIntervento cttDTOTipiIntervento : dtoList ) {
            list.add( toDAC( cttDTOTipiIntervento ) );
        }

        return list;
    }

    public List<CttDACTipiIntervento> toDACList(CttDTOTipiIntervento[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<CttDACTipiIntervento> list = new ArrayList<CttDACTipiIntervento>( dtos.length );
        for ( CttDTOTipiIntervento cttDTOTipiIntervento : dtos ) {
            list.add( toDAC( cttDTOTipiIntervento ) );
        }

        return list;
    }

    public CttDACTipiIntervento[] toDACArray(List<CttDTOTipiIntervento> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        CttDACTipiIntervento[] cttDACTipiIntervento = new CttDACTipiIntervento[dtoList.size()];
        int i = 0;
        for ( CttDTOTipiIntervento cttDTOTipiIntervento : dtoList ) {
            cttDACTipiIntervento[i] = toDAC( cttDTOTipiIntervento );
            i++;
        }

        return cttDACTipiIntervento;
    }

    /**
     * Same sequence as toDAC, but it fills the caller's DAC instead of a looked-up one and returns
     * that same object. A null DTO returns null and leaves the DAC untouched.
     */
    public CttDACTipiIntervento copyFieldsFromDtoToDac(CttDTOTipiIntervento dto, CttDACTipiIntervento dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCod( dto.getCod() );
        dac.setDes( dto.getDes() );
        dac.setNote( dto.getNote() );
        dac.setTipoIns( dto.getTipoIns() );
        dac.setApplicazione( dto.getApplicazione() );
        dac.setCodiceTrasco( dto.getCodiceTrasco() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
