/*
 * Converts contact-transcoding records between the DAC form and the DTO form, one at a time or in
 * batches. Every batch variant sizes its result from the input and fills it position by position
 * through the single-record method, so length and order are kept. On the way to DTO, batch calls
 * first pass the whole batch to cdtMapper.loadUserLogCache, and each single conversion may then
 * end early through resolveProxy. On the way to DAC, toDAC gets a target object from
 * cdtMapper.lookup and copyFieldsFromDtoToDac fills it, with resolveFakeProxy called before the
 * copy and resolveCountUpd after it.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapitiTrasco;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.An1DACRecapitiTrasco;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACRecapitiTrasco to An1DTORecapitiTrasco and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1RecapitiTrascoMapperImpl extends An1RecapitiTrascoMapper {

    /**
     * Created through MapStruct's Mappers factory once per instance of this class, and used for
     * every proxy, user-log, lookup and reference call below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container both ways: toMsgDTOContainer on the way to DTO,
     * toMsgDacContainer on the way to DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Single-record conversion that every DTO-direction batch method calls per element, so a null
     * element in a batch comes back as a null slot at the same position.
     */
    @Override
    public An1DTORecapitiTrasco toDTO(An1DACRecapitiTrasco dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTORecapitiTrasco dto = new An1DTORecapitiTrasco();
        // The empty dto is created first so that resolveProxy can be given it together with the
        // source; a non-null answer becomes the result as it is, and the field copy below is
        // skipped.
        An1DTORecapitiTrasco target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        // User ids are turned into user-log DTOs here; copyFieldsFromDtoToDac converts them back
        // to Long ids.
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        dto.setCodice( dac.getCodice() );
        dto.setApplicazione( dac.getApplicazione() );
        dto.setIdRecapito( dac.getIdRecapito() );
        // The linked contact goes over only as a light pk object built by the static helper; on
        // the way back it is resolved to an An1DACRecapiti.
        dto.setRecapito( CdtMapper.toCdtDTOPkLite( dac.getRecapito() ) );

        // Called after every field is set, so it sees the filled dto next to its source.
        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    @Override
    public An1DTORecapitiTrasco[] toDTO(An1DACRecapitiTrasco[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTORecapitiTrasco[] tmp = new An1DTORecapitiTrasco[dacs.length];
        // The cache load gets the empty target and the whole source batch before any element is
        // converted. For example, three records give a three-slot array, and if the middle record
        // is null, tmp[1] stays null.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACRecapitiTrasco an1DACRecapitiTrasco : dacs ) {
            tmp[i] = toDTO( an1DACRecapitiTrasco );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTORecapitiTrasco> toDTO(List<An1DACRecapitiTrasco> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTORecapitiTrasco> list = new ArrayList<An1DTORecapitiTrasco>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACRecapitiTrasco an1DACRecapitiTrasco : dacs ) {
            list.add( toDTO( an1DACRecapitiTrasco ) );
        }

        return list;
    }

    @Override
    public List<An1DTORecapitiTrasco> toDTOList(An1DACRecapitiTrasco[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTORecapitiTrasco> list = new ArrayList<An1DTORecapitiTrasco>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACRecapitiTrasco an1DACRecapitiTrasco : dacs ) {
            list.add( toDTO( an1DACRecapitiTrasco ) );
        }

        return list;
    }

    @Override
    public An1DTORecapitiTrasco[] toDTOArray(List<An1DACRecapitiTrasco> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTORecapitiTrasco[] tmp = new An1DTORecapitiTrasco[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACRecapitiTrasco an1DACRecapitiTrasco : dacs ) {
            tmp[i] = toDTO( an1DACRecapitiTrasco );
            i++;
        }

        return tmp;
    }

    /**
     * All fields are written onto the object that lookup returns for this dto, not onto a newly
     * built DAC.
     */
    @Override
    public An1DACRecapitiTrasco toDAC(An1DTORecapitiTrasco dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACRecapitiTrasco.class ) );
    }

    /**
     * Unlike the DTO-direction batch methods, no cache load comes before the loop; each element
     * runs its own lookup through toDAC.
     */
    @Override
    public An1DACRecapitiTrasco[] toDAC(An1DTORecapitiTrasco[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACRecapitiTrasco[] tmp = new An1DACRecapitiTrasco[dtos.length];

        int i = 0;
        for ( An1DTORecapitiTrasco an1DTORecapitiTrasco : dtos ) {
            tmp[i] = toDAC( an1DTORecapitiTrasco );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACRecapitiTrasco> toDAC(List<An1DTORecapitiTrasco> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACRecapitiTrasco> list = new ArrayList<An1DACRecapitiTrasco>( dtos.size() );
        for ( An1DTORecapitiTrasco an1DTORecapitiTrasco : dtos ) {
            list.add( toDAC( an1DTORecapitiTrasco ) );
        }

        return list;
    }

    @Override
    public List<An1DACRecapitiTrasco> toDACList(An1DTORecapitiTrasco[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACRecapitiTrasco> list = new ArrayList<An1DACRecapitiTrasco>( dtos.length );
        for ( An1DTORecapitiTrasco an1DTORecapitiTrasco : dtos ) {
            list.add( toDAC( an1DTORecapitiTrasco ) );
        }

        return list;
    }

    @Override
    public An1DACRecapitiTrasco[] toDACArray(List<An1DTORecapitiTrasco> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACRecapitiTrasco[] tmp = new An1DACRecapitiTrasco[dtos.size()];

        int i = 0;
        for ( An1DTORecapitiTrasco an1DTORecapitiTrasco : dtos ) {
            tmp[i] = toDAC( an1DTORecapitiTrasco );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACRecapitiTrasco copyFieldsFromDtoToDac(An1DTORecapitiTrasco dto, An1DACRecapitiTrasco dac) throws WebException {
        // Returns null and leaves dac unchanged when dto is null; toDAC never reaches this case
        // because it checks for null first.
        if ( dto == null ) {
            return null;
        }

        // Runs before any setter, with both the dto and the target dac.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The user-log values become Long ids again, the reverse of toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodice( dto.getCodice() );
        dac.setApplicazione( dto.getApplicazione() );
        dac.setIdRecapito( dto.getIdRecapito() );
        // The pk reference is resolved back to a full An1DACRecapiti through cdtMapper.
        dac.setRecapito( cdtMapper.resolve( dto.getRecapito(), An1DACRecapiti.class ) );

        // Runs after countUpd has already been copied from the dto, so it sees the copied value on
        // dac.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
