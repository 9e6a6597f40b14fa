/*
 * Converts CttDACAccontiPrelevamenti records to CttDTOAccontiPrelevamenti and back, one object at
 * a time; every array and list method just loops over the single-object toDTO or toDAC. In the DTO
 * direction, each batch first hands its empty target and the whole source to
 * cdtMapper.loadUserLogCache. After that, each element may be replaced whole by what
 * cdtMapper.resolveProxy returns. In the DAC direction, the target comes from cdtMapper.lookup
 * instead of a constructor, and copyFieldsFromDtoToDac runs the same copy into an object the
 * caller supplies. The two helper mappers are held in fields and shared by all methods.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOAccontiPrelevamenti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACAccontiPrelevamenti;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between CttDACAccontiPrelevamenti and CttDTOAccontiPrelevamenti. A null argument always yields null, and collection
 * results keep the source order and size.
 */
public class CttAccontiPrelevamentiMapperImpl
extends CttAccontiPrelevamentiMapper {

    /**
     * Fetched once per mapper instance through the MapStruct factory. It serves the user
     * conversions, the proxy checks, the DAC lookup and the reference resolution in both
     * directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Turns the messages container into its DTO form (toMsgDTOContainer) and back
     * (toMsgDacContainer).
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds an empty DTO and then lets resolveProxy decide whether a substitute is returned
     * instead. Fields are copied only when resolveProxy returns null. The two user ids go through
     * toCdtDTOUserLog, the linked contract goes through the static toCdtDTOPkLite, and every other
     * field is copied unchanged.
     */
    public CttDTOAccontiPrelevamenti toDTO(CttDACAccontiPrelevamenti dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        CttDTOAccontiPrelevamenti cttDTOAccontiPrelevamenti = new CttDTOAccontiPrelevamenti();

        // The still-empty DTO is passed in along with the source. A non-null result is returned as
        // it stands, so none of the field copies or resolveToString run for that record.
        CttDTOAccontiPrelevamenti fakeProxy = (CttDTOAccontiPrelevamenti) cdtMapper.resolveProxy( cttDTOAccontiPrelevamenti, dac );
        if ( fakeProxy != null ) {
            return fakeProxy;
        }

        cttDTOAccontiPrelevamenti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        cttDTOAccontiPrelevamenti.setCRUD( dac.getCRUD() );
        cttDTOAccontiPrelevamenti.setPkid( dac.getPkid() );
        cttDTOAccontiPrelevamenti.setDataIns( dac.getDataIns() );
        // The DAC keeps this user as a Long, as toDAC shows, while the DTO receives whatever
        // object toCdtDTOUserLog builds from that id. The same holds for the update user two lines
        // below.
        cttDTOAccontiPrelevamenti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        cttDTOAccontiPrelevamenti.setDataUpd( dac.getDataUpd() );
        cttDTOAccontiPrelevamenti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        cttDTOAccontiPrelevamenti.setCountUpd( dac.getCountUpd() );
        // The contract is not converted by a contract mapper; the DTO gets only what the static
        // toCdtDTOPkLite produces from the DAC's contract.
        cttDTOAccontiPrelevamenti.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        cttDTOAccontiPrelevamenti.setProg( dac.getProg() );
        cttDTOAccontiPrelevamenti.setTipo( dac.getTipo() );
        cttDTOAccontiPrelevamenti.setData( dac.getData() );
        cttDTOAccontiPrelevamenti.setImporto( dac.getImporto() );
        cttDTOAccontiPrelevamenti.setNote( dac.getNote() );
        cttDTOAccontiPrelevamenti.setTipoIns( dac.getTipoIns() );

        // Runs after every field is set, so whatever it derives from the pair sees a fully
        // populated DTO. Moved above the copies, it would see an empty object.
        CdtMapper.resolveToString( cttDTOAccontiPrelevamenti, dac );

        return cttDTOAccontiPrelevamenti;
    }

    /**
     * Slot i receives the conversion of dacs[i], and null entries stay null in place. For example,
     * {a, null, b} becomes {A, null, B}, still of length 3.
     */
    public CttDTOAccontiPrelevamenti[] toDTO(CttDACAccontiPrelevamenti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        CttDTOAccontiPrelevamenti[] cttDTOAccontiPrelevamenti = new CttDTOAccontiPrelevamenti[dacs.length];
        // Receives the still-empty array (all slots null) and the full source before any element
        // is converted. It therefore runs once per batch, ahead of every per-element
        // toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache( cttDTOAccontiPrelevamenti, dacs );
        int i = 0;
        for ( CttDACAccontiPrelevamenti cttDACAccontiPrelevamenti : dacs ) {
            cttDTOAccontiPrelevamenti[i] = toDTO( cttDACAccontiPrelevamenti );
            i++;
        }

        return cttDTOAccontiPrelevamenti;
    }

    public List<CttDTOAccontiPrelevamenti> toDTO(List<CttDACAccontiPrelevamenti> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        // Presized to the source size and filled with add in iteration order, so the result has
        // the same size and order, nulls included.
        List<CttDTOAccontiPrelevamenti> list = new ArrayList<CttDTOAccontiPrelevamenti>( dacList.size() );
        cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACAccontiPrelevamenti cttDACAccontiPrelevamenti : dacList ) {
            list.add( toDTO( cttDACAccontiPrelevamenti ) );
        }

        return list;
    }

    /**
     * Array in, list out: the same single pre-pass over the whole batch, then one toDTO call per
     * element.
     */
    @Override
    public List<CttDTOAccontiPrelevamenti> toDTOList(CttDACAccontiPrelevamenti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<CttDTOAccontiPrelevamenti> list = new ArrayList<CttDTOAccontiPrelevamenti>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( CttDACAccontiPrelevamenti cttDACAccontiPrelevamenti : dacs ) {
            list.add( toDTO( cttDACAccontiPrelevamenti ) );
        }

        return list;
    }

    /**
     * List in, array out: the array is sized from dacList.size() before the cache pre-pass, and
     * index i follows the iteration order.
     */
    @Override
    public CttDTOAccontiPrelevamenti[] toDTOArray(List<CttDACAccontiPrelevamenti> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        CttDTOAccontiPrelevamenti[] cttDTOAccontiPrelevamenti = new CttDTOAccontiPrelevamenti[dacList.size()];
        cdtMapper.loadUserLogCache( cttDTOAccontiPrelevamenti, dacList );
        int i = 0;
        for ( CttDACAccontiPrelevamenti cttDACAccontiPrelevamenti : dacList ) {
            cttDTOAccontiPrelevamenti[i] = toDTO( cttDACAccontiPrelevamenti );
            i++;
        }

        return cttDTOAccontiPrelevamenti;
    }

    /**
     * Does not construct a DAC: lookup is given the DTO and the target class, and its result is
     * cast, so the returned object is whatever lookup supplies. resolveFakeProxy then handles the
     * pair before any field is overwritten.
     */
    public CttDACAccontiPrelevamenti toDAC(CttDTOAccontiPrelevamenti dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        CttDACAccontiPrelevamenti cttDACAccontiPrelevamenti = (CttDACAccontiPrelevamenti) cdtMapper.lookup( dto, CttDACAccontiPrelevamenti.class );

        cdtMapper.resolveFakeProxy( dto, cttDACAccontiPrelevamenti );

        cttDACAccontiPrelevamenti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACAccontiPrelevamenti.setPkid( dto.getPkid() );
        cttDACAccontiPrelevamenti.setCRUD( dto.getCRUD() );
        cttDACAccontiPrelevamenti.setDataIns( dto.getDataIns() );
        cttDACAccontiPrelevamenti.setDataUpd( dto.getDataUpd() );
        // DTO user objects are turned back into Long ids by resolve. This is the reverse of
        // toCdtDTOUserLog in toDTO.
        cttDACAccontiPrelevamenti.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACAccontiPrelevamenti.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACAccontiPrelevamenti.setCountUpd( dto.getCountUpd() );
        // The contract reference is resolved to a CttDACContratti and cast. If resolve returns
        // another type, the cast throws ClassCastException.
        cttDACAccontiPrelevamenti.setContratto( (CttDACContratti) cdtMapper.resolve( dto.getContratto(), CttDACContratti.class ) );
        cttDACAccontiPrelevamenti.setProg( dto.getProg() );
        cttDACAccontiPrelevamenti.setTipo( dto.getTipo() );
        cttDACAccontiPrelevamenti.setData( dto.getData() );
        cttDACAccontiPrelevamenti.setImporto( dto.getImporto() );
        cttDACAccontiPrelevamenti.setNote( dto.getNote() );
        cttDACAccontiPrelevamenti.setTipoIns( dto.getTipoIns() );

        // Runs last, after setCountUpd, so whatever it decides for the update counter is not
        // overwritten by the plain copy above.
        CdtMapper.resolveCountUpd( dto, cttDACAccontiPrelevamenti );

        return cttDACAccontiPrelevamenti;
    }

    /**
     * No loadUserLogCache pre-pass in this direction; each element goes straight through toDAC,
     * and a null entry leaves a null in the same slot.
     */
    public CttDACAccontiPrelevamenti[] toDAC(CttDTOAccontiPrelevamenti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        CttDACAccontiPrelevamenti[] cttDACAccontiPrelevamenti = new CttDACAccontiPrelevamenti[dtos.length];
        int i = 0;
        for ( CttDTOAccontiPrelevamenti cttDTOAccontiPrelevamenti : dtos ) {
            cttDACAccontiPrelevamenti[i] = toDAC( cttDTOAccontiPrelevamenti );
            i++;
        }

        return cttDACAccontiPrelevamenti;
    }

    public List<CttDACAccontiPrelevamenti> toDAC(List<CttDTOAccontiPrelevamenti> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<CttDACAccontiPrelevamenti> list = new ArrayList<CttDACAccontiPrelevamenti>( dtoList.size() );
        for ( CttDTOAccontiPrelevamenti cttDTOAccontiPrelevamenti : dtoList ) {
            list.add( toDAC( cttDTOAccontiPrelevamenti ) );
        }

        return list;
    }

    @Override
    public List<CttDACAccontiPrelevamenti> toDACList(CttDTOAccontiPrelevamenti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<CttDACAccontiPrelevamenti> list = new ArrayList<CttDACAccontiPrelevamenti>( dtos.length );
        for ( CttDTOAccontiPrelevamenti cttDTOAccontiPrelevamenti : dtos ) {
            list.add( toDAC( cttDTOAccontiPrelevamenti ) );
        }

        return list;
    }

    @Override
    public CttDACAccontiPrelevamenti[] toDACArray(List<CttDTOAccontiPrelevamenti> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        CttDACAccontiPrelevamenti[] cttDACAccontiPrelevamenti = new CttDACAccontiPrelevamenti[dtoList.size()];
        int i = 0;
        for ( CttDTOAccontiPrelevamenti cttDTOAccontiPrelevamenti : dtoList ) {
            cttDACAccontiPrelevamenti[i] = toDAC( cttDTOAccontiPrelevamenti );
            i++;
        }

        return cttDACAccontiPrelevamenti;
    }

    /**
     * The same copy as toDAC, but into the caller's dac instead of a looked-up one, and the same
     * dac is returned. When dto is null, null is returned and dac is left untouched.
     */
    public CttDACAccontiPrelevamenti copyFieldsFromDtoToDac(CttDTOAccontiPrelevamenti dto, CttDACAccontiPrelevamenti dac) throws WebException {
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
        dac.setTipo( dto.getTipo() );
        dac.setData( dto.getData() );
        dac.setImporto( dto.getImporto() );
        dac.setNote( dto.getNote() );
        dac.setTipoIns( dto.getTipoIns() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
