/*
 * Converts CttDACAttiCollegati records to CttDTOAttiCollegati and back. Every batch method over
 * arrays or lists delegates each element to the single-object toDTO or toDAC. The DTO side runs
 * one cdtMapper.loadUserLogCache call per batch before any element, and each element may be
 * swapped for the object cdtMapper.resolveProxy returns. The DAC side takes its target from
 * cdtMapper.lookup, or from the caller in copyFieldsFromDtoToDac, and finishes with
 * CdtMapper.resolveCountUpd. Both helper mappers live in instance fields shared by all
 * conversions.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOAttiCollegati;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACAttiCollegati;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between CttDACAttiCollegati and CttDTOAttiCollegati. A null argument always yields null, and collection
 * results keep the source order and size.
 */
public class CttAttiCollegatiMapperImpl
extends CttAttiCollegatiMapper {

    /**
     * Obtained once per instance through Mappers.getMapper. It handles user conversion, proxy
     * resolution, DAC lookup and reference resolution for every method here.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Creates a blank DTO, returns resolveProxy's result instead when that is non-null, and
     * otherwise copies each field. The audit users go through toCdtDTOUserLog and the contract
     * through the static toCdtDTOPkLite. prog, des, dataAtto, numAtto, note and tipoIns are copied
     * unchanged.
     */
    public CttDTOAttiCollegati toDTO(CttDACAttiCollegati dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        CttDTOAttiCollegati cttDTOAttiCollegati = new CttDTOAttiCollegati();

        // Given the empty DTO and the source. A non-null answer short-circuits the method,
        // skipping both the field copies and resolveToString.
        CttDTOAttiCollegati fakeProxy = (CttDTOAttiCollegati) cdtMapper.resolveProxy( cttDTOAttiCollegati, dac );
        if ( fakeProxy != null ) {
            return fakeProxy;
        }

        cttDTOAttiCollegati.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        cttDTOAttiCollegati.setCRUD( dac.getCRUD() );
        cttDTOAttiCollegati.setPkid( dac.getPkid() );
        cttDTOAttiCollegati.setDataIns( dac.getDataIns() );
        cttDTOAttiCollegati.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        cttDTOAttiCollegati.setDataUpd( dac.getDataUpd() );
        cttDTOAttiCollegati.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        cttDTOAttiCollegati.setCountUpd( dac.getCountUpd() );
        // The contract reference reaches the DTO only through the static toCdtDTOPkLite, not
        // through a full contract conversion.
        cttDTOAttiCollegati.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        cttDTOAttiCollegati.setProg( dac.getProg() );
        cttDTOAttiCollegati.setDes( dac.getDes() );
        cttDTOAttiCollegati.setDataAtto( dac.getDataAtto() );
        cttDTOAttiCollegati.setNumAtto( dac.getNumAtto() );
        cttDTOAttiCollegati.setNote( dac.getNote() );
        cttDTOAttiCollegati.setTipoIns( dac.getTipoIns() );

        // Kept after all the setters so it works on the completed DTO rather than a partly filled
        // one.
        CdtMapper.resolveToString( cttDTOAttiCollegati, dac );

        return cttDTOAttiCollegati;
    }

    /**
     * Array positions match one to one; for example, {x, null} becomes {X, null}, because toDTO
     * returns null for a null element.
     */
    public CttDTOAttiCollegati[] toDTO(CttDACAttiCollegati[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        CttDTOAttiCollegati[] cttDTOAttiCollegati = new CttDTOAttiCollegati[dacs.length];
        // Called with the empty target and the whole source before the loop, so it happens once
        // per batch and before any per-element user conversion.
        cdtMapper.loadUserLogCache( cttDTOAttiCollegati, dacs );
        int i = 0;
        for ( CttDACAttiCollegati cttDACAttiCollegati : dacs ) {
            cttDTOAttiCollegati[i] = toDTO( cttDACAttiCollegati );
            i++;
        }

        return cttDTOAttiCollegati;
    }

    public List<CttDTOAttiCollegati> toDTO(List<CttDACAttiCollegati> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        // Presized to dacList.size() and filled in iteration order, so size and order follow the
        // source.
        List<CttDTOAttiCollegati> list = new ArrayList<CttDTOAttiCollegati>( dacList.size() );
        cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACAttiCollegati cttDACAttiCollegati : dacList ) {
            list.add( toDTO( cttDACAttiCollegati ) );
        }

        return list;
    }

    /**
     * Array to list: the same pre-pass, then one toDTO per element.
     */
    @Override
    public List<CttDTOAttiCollegati> toDTOList(CttDACAttiCollegati[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<CttDTOAttiCollegati> list = new ArrayList<CttDTOAttiCollegati>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( CttDACAttiCollegati cttDACAttiCollegati : dacs ) {
            list.add( toDTO( cttDACAttiCollegati ) );
        }

        return list;
    }

    /**
     * List to array: the array is sized from dacList.size(), and index i tracks the iteration
     * order.
     */
    @Override
    public CttDTOAttiCollegati[] toDTOArray(List<CttDACAttiCollegati> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        CttDTOAttiCollegati[] cttDTOAttiCollegati = new CttDTOAttiCollegati[dacList.size()];
        cdtMapper.loadUserLogCache( cttDTOAttiCollegati, dacList );
        int i = 0;
        for ( CttDACAttiCollegati cttDACAttiCollegati : dacList ) {
            cttDTOAttiCollegati[i] = toDTO( cttDACAttiCollegati );
            i++;
        }

        return cttDTOAttiCollegati;
    }

    /**
     * The DAC comes from lookup and is cast, not constructed here. resolveFakeProxy is applied to
     * the pair first, and the field copies then overwrite the looked-up object's values.
     */
    public CttDACAttiCollegati toDAC(CttDTOAttiCollegati dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        CttDACAttiCollegati cttDACAttiCollegati = (CttDACAttiCollegati) cdtMapper.lookup( dto, CttDACAttiCollegati.class );

        cdtMapper.resolveFakeProxy( dto, cttDACAttiCollegati );

        cttDACAttiCollegati.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACAttiCollegati.setPkid( dto.getPkid() );
        cttDACAttiCollegati.setCRUD( dto.getCRUD() );
        cttDACAttiCollegati.setDataIns( dto.getDataIns() );
        cttDACAttiCollegati.setDataUpd( dto.getDataUpd() );
        // The DTO user objects go back to Long ids through resolve, the reverse of toDTO.
        cttDACAttiCollegati.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACAttiCollegati.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACAttiCollegati.setCountUpd( dto.getCountUpd() );
        // resolve returns the contract as an Object that is cast to CttDACContratti; any other
        // type throws ClassCastException here.
        cttDACAttiCollegati.setContratto( (CttDACContratti) cdtMapper.resolve( dto.getContratto(), CttDACContratti.class ) );
        cttDACAttiCollegati.setProg( dto.getProg() );
        cttDACAttiCollegati.setDes( dto.getDes() );
        cttDACAttiCollegati.setDataAtto( dto.getDataAtto() );
        cttDACAttiCollegati.setNumAtto( dto.getNumAtto() );
        cttDACAttiCollegati.setNote( dto.getNote() );
        cttDACAttiCollegati.setTipoIns( dto.getTipoIns() );

        // Placed after setCountUpd so its handling of the update counter has the final word over
        // the direct copy.
        CdtMapper.resolveCountUpd( dto, cttDACAttiCollegati );

        return cttDACAttiCollegati;
    }

    /**
     * The DAC direction has no user cache pre-pass. Each element is converted on its own, and a
     * null entry leaves a null in its slot.
     */
    public CttDACAttiCollegati[] toDAC(CttDTOAttiCollegati[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        CttDACAttiCollegati[] cttDACAttiCollegati = new CttDACAttiCollegati[dtos.length];
        int i = 0;
        for ( CttDTOAttiCollegati cttDTOAttiCollegati : dtos ) {
            cttDACAttiCollegati[i] = toDAC( cttDTOAttiCollegati );
            i++;
        }

        return cttDACAttiCollegati;
    }

    public List<CttDACAttiCollegati> toDAC(List<CttDTOAttiCollegati> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<CttDACAttiCollegati> list = new ArrayList<CttDACAttiCollegati>( dtoList.size() );
        for ( CttDTOAttiCollegati cttDTOAttiCollegati : dtoList ) {
            list.add( toDAC( cttDTOAttiCollegati ) );
        }

        return list;
    }

    @Override
    public List<CttDACAttiCollegati> toDACList(CttDTOAttiCollegati[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<CttDACAttiCollegati> list = new ArrayList<CttDACAttiCollegati>( dtos.length );
        for ( CttDTOAttiCollegati cttDTOAttiCollegati : dtos ) {
            list.add( toDAC( cttDTOAttiCollegati ) );
        }

        return list;
    }

    @Override
    public CttDACAttiCollegati[] toDACArray(List<CttDTOAttiCollegati> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        CttDACAttiCollegati[] cttDACAttiCollegati = new CttDACAttiCollegati[dtoList.size()];
        int i = 0;
        for ( CttDTOAttiCollegati cttDTOAttiCollegati : dtoList ) {
            cttDACAttiCollegati[i] = toDAC( cttDTOAttiCollegati );
            i++;
        }

        return cttDACAttiCollegati;
    }

    /**
     * Writes into the supplied dac rather than a looked-up one and returns that same object. A
     * null dto returns null and leaves dac as it was.
     */
    public CttDACAttiCollegati copyFieldsFromDtoToDac(CttDTOAttiCollegati dto, CttDACAttiCollegati dac) throws WebException {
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
        dac.setContratto( (CttDACContratti) cdtMapper.resolve( dto.getContratto(), CttDACContratti.class ) );
        dac.setProg( dto.getProg() );
        dac.setDes( dto.getDes() );
        dac.setDataAtto( dto.getDataAtto() );
        dac.setNumAtto( dto.getNumAtto() );
        dac.setNote( dto.getNote() );
        dac.setTipoIns( dto.getTipoIns() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
