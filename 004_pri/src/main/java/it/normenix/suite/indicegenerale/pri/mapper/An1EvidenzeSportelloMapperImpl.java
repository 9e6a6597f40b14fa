/*
 * Converts An1DACEvidenzeSportello records to An1DTOEvidenzeSportello and back, one at a time or
 * in batches. Single-object toDTO builds a fresh DTO, lets cdtMapper.resolveProxy short-circuit
 * it, copies each field, and finishes with resolveToString. The batch toDTO variants first hand
 * the whole input to loadUserLogCache, then pass each element to the single-object method. On the
 * way back, toDAC takes its target from cdtMapper.lookup and fills it through
 * copyFieldsFromDtoToDac, which turns references back into DAC objects and ends with
 * resolveCountUpd.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEvidenzeSportello;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.evidenzeSportello.An1DACEvidenzeSportello;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACEvidenzeSportello to An1DTOEvidenzeSportello and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1EvidenzeSportelloMapperImpl extends An1EvidenzeSportelloMapper {

    /**
     * Obtained through MapStruct's Mappers.getMapper, which loads the generated implementation of
     * CdtMapper; it serves proxy handling, user logs, lookups and reference resolution for every
     * method here.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public An1DTOEvidenzeSportello toDTO(An1DACEvidenzeSportello dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOEvidenzeSportello dto = new An1DTOEvidenzeSportello();
        // resolveProxy receives the still-empty DTO together with its source; a non-null result
        // replaces the whole mapping, so the new dto is dropped and neither the field copies nor
        // resolveToString run.
        An1DTOEvidenzeSportello target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        // Audit user ids go through toCdtDTOUserLog here and for idUtenteUpd below;
        // copyFieldsFromDtoToDac turns them back with resolve(..., Long.class).
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        dto.setDataChiusura( dac.getDataChiusura() );
        dto.setDataApertura( dac.getDataApertura() );
        dto.setTesto( dac.getTesto() );
        // The related anagrafe travels only in pk-lite form through the static toCdtDTOPkLite, not
        // as a full nested DTO.
        dto.setAnagrafeUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagrafeUnica() ) );
        dto.setDesUtenteIns( dac.getDesUtenteIns() );
        dto.setDesUtenteUpd( dac.getDesUtenteUpd() );
        dto.setDataImport( dac.getDataImport() );
        dto.setId( dac.getId() );
        dto.setCod( dac.getCod() );

        // Runs after every field is set, so it works on the fully populated DTO.
        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    @Override
    public An1DTOEvidenzeSportello[] toDTO(An1DACEvidenzeSportello[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The result has the input's length and is filled by position; a null element leaves a
        // null slot, so input [a, null, b] gives [toDTO(a), null, toDTO(b)].
        An1DTOEvidenzeSportello[] tmp = new An1DTOEvidenzeSportello[dacs.length];
        // Called once with the still-empty result and the whole input, before the loop, so it
        // precedes every per-element toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACEvidenzeSportello an1DACEvidenzeSportello : dacs ) {
            tmp[i] = toDTO( an1DACEvidenzeSportello );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTOEvidenzeSportello> toDTO(List<An1DACEvidenzeSportello> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Presized to the input size; each element, null included, adds exactly one entry, so
        // order and size match the input.
        List<An1DTOEvidenzeSportello> list = new ArrayList<An1DTOEvidenzeSportello>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACEvidenzeSportello an1DACEvidenzeSportello : dacs ) {
            list.add( toDTO( an1DACEvidenzeSportello ) );
        }

        return list;
    }

    @Override
    public List<An1DTOEvidenzeSportello> toDTOList(An1DACEvidenzeSportello[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOEvidenzeSportello> list = new ArrayList<An1DTOEvidenzeSportello>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACEvidenzeSportello an1DACEvidenzeSportello : dacs ) {
            list.add( toDTO( an1DACEvidenzeSportello ) );
        }

        return list;
    }

    @Override
    public An1DTOEvidenzeSportello[] toDTOArray(List<An1DACEvidenzeSportello> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // An empty list gives a zero-length array, not null.
        An1DTOEvidenzeSportello[] tmp = new An1DTOEvidenzeSportello[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACEvidenzeSportello an1DACEvidenzeSportello : dacs ) {
            tmp[i] = toDTO( an1DACEvidenzeSportello );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACEvidenzeSportello toDAC(An1DTOEvidenzeSportello dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC to fill is whatever instance cdtMapper.lookup supplies for this DTO and class;
        // its mapped fields are then overwritten with the DTO's values.
        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACEvidenzeSportello.class ) );
    }

    @Override
    public An1DACEvidenzeSportello[] toDAC(An1DTOEvidenzeSportello[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the toDTO batches, the toDAC batches make no loadUserLogCache call; each element
        // goes straight to toDAC.
        An1DACEvidenzeSportello[] tmp = new An1DACEvidenzeSportello[dtos.length];

        int i = 0;
        for ( An1DTOEvidenzeSportello an1DTOEvidenzeSportello : dtos ) {
            tmp[i] = toDAC( an1DTOEvidenzeSportello );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACEvidenzeSportello> toDAC(List<An1DTOEvidenzeSportello> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACEvidenzeSportello> list = new ArrayList<An1DACEvidenzeSportello>( dtos.size() );
        for ( An1DTOEvidenzeSportello an1DTOEvidenzeSportello : dtos ) {
            list.add( toDAC( an1DTOEvidenzeSportello ) );
        }

        return list;
    }

    @Override
    public List<An1DACEvidenzeSportello> toDACList(An1DTOEvidenzeSportello[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACEvidenzeSportello> list = new ArrayList<An1DACEvidenzeSportello>( dtos.length );
        for ( An1DTOEvidenzeSportello an1DTOEvidenzeSportello : dtos ) {
            list.add( toDAC( an1DTOEvidenzeSportello ) );
        }

        return list;
    }

    @Override
    public An1DACEvidenzeSportello[] toDACArray(List<An1DTOEvidenzeSportello> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACEvidenzeSportello[] tmp = new An1DACEvidenzeSportello[dtos.size()];

        int i = 0;
        for ( An1DTOEvidenzeSportello an1DTOEvidenzeSportello : dtos ) {
            tmp[i] = toDAC( an1DTOEvidenzeSportello );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACEvidenzeSportello copyFieldsFromDtoToDac(An1DTOEvidenzeSportello dto, An1DACEvidenzeSportello dac) throws WebException {
        // Only dto is checked; dac is written to directly, so callers must pass a non-null target,
        // as toDAC does with the lookup result.
        if ( dto == null ) {
            return null;
        }

        // Runs before any setter, so it sees the DAC as it stood before this copy.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDataChiusura( dto.getDataChiusura() );
        dac.setDataApertura( dto.getDataApertura() );
        dac.setTesto( dto.getTesto() );
        // The pk-lite reference is resolved back to an An1DACAnagrafeUnica instance rather than
        // copied as is.
        dac.setAnagrafeUnica( cdtMapper.resolve( dto.getAnagrafeUnica(), An1DACAnagrafeUnica.class ) );
        dac.setDesUtenteIns( dto.getDesUtenteIns() );
        dac.setDesUtenteUpd( dto.getDesUtenteUpd() );
        dac.setDataImport( dto.getDataImport() );
        dac.setId( dto.getId() );
        dac.setCod( dto.getCod() );

        // Comes after countUpd was already copied above, so whatever it sets on the DAC is what
        // the caller gets.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
