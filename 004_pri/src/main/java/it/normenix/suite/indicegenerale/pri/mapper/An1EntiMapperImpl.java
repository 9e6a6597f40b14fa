/*
 * Converts entity records, which carry only cod and des besides the shared audit and messages
 * fields, between DAC and DTO form. Going to DTO, the work follows three steps: the cdtMapper
 * proxy check, the field copy, then the text step. Going to DAC, the target comes from
 * cdtMapper.lookup and copyFieldsFromDtoToDac fills it. Every array and list variant loops and
 * delegates per element, so order and null entries carry through.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEnti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACEnti;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACEnti to An1DTOEnti and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1EntiMapperImpl extends An1EntiMapper {

    /**
     * One helper per mapper instance from MapStruct's Mappers factory, used by both directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * When cdtMapper.resolveProxy answers with an object, that object is returned and cod, des and
     * the audit fields are not copied; a null answer leads to the plain fill of the new dto.
     */
    @Override
    public An1DTOEnti toDTO(An1DACEnti dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOEnti dto = new An1DTOEnti();
        An1DTOEnti target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        dto.setCod( dac.getCod() );
        dto.setDes( dac.getDes() );

        // Comes after the setters, so the dto is complete when it runs.
        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    /**
     * Before the loop, loadUserLogCache sees the unfilled result and every source once; the loop
     * then fills slot i from source i, giving for example [toDTO(a), null, toDTO(b)] for [a, null,
     * b].
     */
    @Override
    public An1DTOEnti[] toDTO(An1DACEnti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOEnti[] tmp = new An1DTOEnti[dacs.length];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACEnti an1DACEnti : dacs ) {
            tmp[i] = toDTO( an1DACEnti );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTOEnti> toDTO(List<An1DACEnti> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOEnti> list = new ArrayList<An1DTOEnti>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACEnti an1DACEnti : dacs ) {
            list.add( toDTO( an1DACEnti ) );
        }

        return list;
    }

    @Override
    public List<An1DTOEnti> toDTOList(An1DACEnti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOEnti> list = new ArrayList<An1DTOEnti>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACEnti an1DACEnti : dacs ) {
            list.add( toDTO( an1DACEnti ) );
        }

        return list;
    }

    /**
     * List in, array out; the array is sized to the list, and the counter follows the list's
     * iteration order.
     */
    @Override
    public An1DTOEnti[] toDTOArray(List<An1DACEnti> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOEnti[] tmp = new An1DTOEnti[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACEnti an1DACEnti : dacs ) {
            tmp[i] = toDTO( an1DACEnti );
            i++;
        }

        return tmp;
    }

    /**
     * The target DAC is the one cdtMapper.lookup returns for this dto; it is overwritten and
     * returned by copyFieldsFromDtoToDac.
     */
    @Override
    public An1DACEnti toDAC(An1DTOEnti dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACEnti.class ) );
    }

    @Override
    public An1DACEnti[] toDAC(An1DTOEnti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACEnti[] tmp = new An1DACEnti[dtos.length];

        int i = 0;
        for ( An1DTOEnti an1DTOEnti : dtos ) {
            tmp[i] = toDAC( an1DTOEnti );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACEnti> toDAC(List<An1DTOEnti> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACEnti> list = new ArrayList<An1DACEnti>( dtos.size() );
        for ( An1DTOEnti an1DTOEnti : dtos ) {
            list.add( toDAC( an1DTOEnti ) );
        }

        return list;
    }

    @Override
    public List<An1DACEnti> toDACList(An1DTOEnti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACEnti> list = new ArrayList<An1DACEnti>( dtos.length );
        for ( An1DTOEnti an1DTOEnti : dtos ) {
            list.add( toDAC( an1DTOEnti ) );
        }

        return list;
    }

    /**
     * DAC batches do not call loadUserLogCache; each entry runs through toDAC with its own lookup.
     */
    @Override
    public An1DACEnti[] toDACArray(List<An1DTOEnti> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACEnti[] tmp = new An1DACEnti[dtos.size()];

        int i = 0;
        for ( An1DTOEnti an1DTOEnti : dtos ) {
            tmp[i] = toDAC( an1DTOEnti );
            i++;
        }

        return tmp;
    }

    /**
     * Writes into dac and returns it; a null dto returns null without touching dac.
     * resolveFakeProxy gets both objects before any field is set.
     */
    @Override
    public An1DACEnti copyFieldsFromDtoToDac(An1DTOEnti dto, An1DACEnti dac) throws WebException {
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

        // Follows the plain countUpd copy, so any countUpd it sets is what the returned dac holds.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
