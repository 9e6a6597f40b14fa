/*
 * Converts GpxDACCubprevcfondi2020 objects to GpxDTOCubprevcfondi2020 and back, one at a time or
 * as arrays and lists, as the concrete form of the abstract MapStruct mapper declared beside it.
 * Every array and list method returns null for a null input, sizes its result from the input and
 * calls the single-object toDTO or toDAC on each element in order. Only the DTO direction calls
 * cdtMapper.loadUserLogCache on the whole batch before converting any element. Single-object
 * conversion copies the common audit fields, the cub link and the three cfs fields, and sends user
 * ids, the cub link and messages through the two helper mappers held in fields.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfondi2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubprevcfondi2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubprevcfondi2020MapperImpl extends GpxCubprevcfondi2020Mapper {

    /**
     * Handles user ids, the cub reference and the proxy steps. It is obtained from the MapStruct
     * factory when this mapper is constructed, and every conversion method here uses this one
     * reference.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container: toMsgDTOContainer toward DTOs, toMsgDacContainer toward
     * DACs.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null array gives null, not an empty array. The counter i is kept by hand because the
     * for-each loop has no index, so output slot i always matches input slot i. A null element
     * becomes a null slot, because toDTO(dac) returns null for it: [a, null, b] gives [toDTO(a),
     * null, toDTO(b)].
     */
    @Override
    public GpxDTOCubprevcfondi2020[] toDTO(GpxDACCubprevcfondi2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfondi2020[] gpxDTOCubprevcfondi2020Tmp = new GpxDTOCubprevcfondi2020[dacs.length];
        // Runs once per batch, before any element is converted, with the target still empty (every
        // slot null). It also runs for an empty array, after which the loop does nothing.
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfondi2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfondi2020 gpxDACCubprevcfondi2020 : dacs ) {
            gpxDTOCubprevcfondi2020Tmp[i] = toDTO( gpxDACCubprevcfondi2020 );
            i++;
        }

        return gpxDTOCubprevcfondi2020Tmp;
    }

    /**
     * Same steps as the array version; the result is an ArrayList presized to dacs.size(), and an
     * empty input gives an empty list.
     */
    @Override
    public List<GpxDTOCubprevcfondi2020> toDTO(List<GpxDACCubprevcfondi2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfondi2020> list = new ArrayList<GpxDTOCubprevcfondi2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfondi2020 gpxDACCubprevcfondi2020 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfondi2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubprevcfondi2020> toDTOList(GpxDACCubprevcfondi2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfondi2020> list = new ArrayList<GpxDTOCubprevcfondi2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfondi2020 gpxDACCubprevcfondi2020 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfondi2020 ) );
        }

        return list;
    }

    /**
     * The array length is fixed from dacs.size() before the loop, and slots are filled in the
     * list's iteration order.
     */
    @Override
    public GpxDTOCubprevcfondi2020[] toDTOArray(List<GpxDACCubprevcfondi2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfondi2020[] gpxDTOCubprevcfondi2020Tmp = new GpxDTOCubprevcfondi2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfondi2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfondi2020 gpxDACCubprevcfondi2020 : dacs ) {
            gpxDTOCubprevcfondi2020Tmp[i] = toDTO( gpxDACCubprevcfondi2020 );
            i++;
        }

        return gpxDTOCubprevcfondi2020Tmp;
    }

    /**
     * No loadUserLogCache call is made in the DAC direction; each element goes straight to
     * toDAC(dto), and null elements stay null in the same position.
     */
    @Override
    public GpxDACCubprevcfondi2020[] toDAC(GpxDTOCubprevcfondi2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfondi2020[] gpxDACCubprevcfondi2020Tmp = new GpxDACCubprevcfondi2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubprevcfondi2020 gpxDTOCubprevcfondi2020 : dtos ) {
            gpxDACCubprevcfondi2020Tmp[i] = toDAC( gpxDTOCubprevcfondi2020 );
            i++;
        }

        return gpxDACCubprevcfondi2020Tmp;
    }

    @Override
    public List<GpxDACCubprevcfondi2020> toDAC(List<GpxDTOCubprevcfondi2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfondi2020> list = new ArrayList<GpxDACCubprevcfondi2020>( dtos.size() );
        for ( GpxDTOCubprevcfondi2020 gpxDTOCubprevcfondi2020 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfondi2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubprevcfondi2020> toDACList(GpxDTOCubprevcfondi2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfondi2020> list = new ArrayList<GpxDACCubprevcfondi2020>( dtos.length );
        for ( GpxDTOCubprevcfondi2020 gpxDTOCubprevcfondi2020 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfondi2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubprevcfondi2020[] toDACArray(List<GpxDTOCubprevcfondi2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfondi2020[] gpxDACCubprevcfondi2020Tmp = new GpxDACCubprevcfondi2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubprevcfondi2020 gpxDTOCubprevcfondi2020 : dtos ) {
            gpxDACCubprevcfondi2020Tmp[i] = toDAC( gpxDTOCubprevcfondi2020 );
            i++;
        }

        return gpxDACCubprevcfondi2020Tmp;
    }

    /**
     * Writes the DTO's values into the given dac and returns that same object. A null dto returns
     * null and leaves dac untouched. When dto is not null, the setters dereference dac, so dac
     * must not be null. resolveFakeProxy runs before any field is set, and the static
     * resolveCountUpd runs after all of them, so the plain setCountUpd copy cannot overwrite what
     * it does. The field list matches toDAC(dto), so a field added to one method belongs in the
     * other as well.
     */
    @Override
    public GpxDACCubprevcfondi2020 copyFieldsFromDtoToDac(GpxDTOCubprevcfondi2020 dto, GpxDACCubprevcfondi2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // On the DAC side, user ids are held as Long, and cdtMapper.resolve turns each DTO user
        // value into that type.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The cast narrows the result of resolve to the GpxDACCub2020 type that the setter takes.
        dac.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        dac.setCfs425( dto.getCfs425() );
        dac.setCfs426( dto.getCfs426() );
        dac.setCfs427( dto.getCfs427() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * A null dac gives null. The fresh DTO and the dac go to cdtMapper.resolveProxy first. Any
     * non-null result is returned as it is, and every field copy and the resolveToString call
     * below are skipped. The fields are copied one by one only when resolveProxy returns null.
     */
    @Override
    public GpxDTOCubprevcfondi2020 toDTO(GpxDACCubprevcfondi2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcfondi2020 gpxDTOCubprevcfondi2020 = new GpxDTOCubprevcfondi2020();
        GpxDTOCubprevcfondi2020 target = (GpxDTOCubprevcfondi2020) cdtMapper.resolveProxy( gpxDTOCubprevcfondi2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubprevcfondi2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcfondi2020.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcfondi2020.setPkid( dac.getPkid() );
        gpxDTOCubprevcfondi2020.setDataIns( dac.getDataIns() );
        // User ids take the reverse route here, through toCdtDTOUserLog, which runs once per
        // element after the batch-wide loadUserLogCache call in the collection methods.
        gpxDTOCubprevcfondi2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcfondi2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcfondi2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcfondi2020.setCountUpd( dac.getCountUpd() );
        gpxDTOCubprevcfondi2020.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubprevcfondi2020.setCfs425( dac.getCfs425() );
        gpxDTOCubprevcfondi2020.setCfs426( dac.getCfs426() );
        gpxDTOCubprevcfondi2020.setCfs427( dac.getCfs427() );
        CdtMapper.resolveToString( gpxDTOCubprevcfondi2020, dac );

        return gpxDTOCubprevcfondi2020;
    }

    /**
     * A null dto gives null. The instance comes from cdtMapper.lookup, keyed on the dto and the
     * DAC class, and not from a constructor. It then goes through the same proxy step, field
     * copies and count step as copyFieldsFromDtoToDac.
     */
    @Override
    public GpxDACCubprevcfondi2020 toDAC(GpxDTOCubprevcfondi2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubprevcfondi2020 gpxDACCubprevcfondi2020 = (GpxDACCubprevcfondi2020) cdtMapper.lookup( dto, GpxDACCubprevcfondi2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcfondi2020 );
        gpxDACCubprevcfondi2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcfondi2020.setPkid( dto.getPkid() );
        gpxDACCubprevcfondi2020.setCRUD( dto.getCRUD() );
        gpxDACCubprevcfondi2020.setDataIns( dto.getDataIns() );
        gpxDACCubprevcfondi2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubprevcfondi2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubprevcfondi2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubprevcfondi2020.setCountUpd( dto.getCountUpd() );
        gpxDACCubprevcfondi2020.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        gpxDACCubprevcfondi2020.setCfs425( dto.getCfs425() );
        gpxDACCubprevcfondi2020.setCfs426( dto.getCfs426() );
        gpxDACCubprevcfondi2020.setCfs427( dto.getCfs427() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubprevcfondi2020 );

        return gpxDACCubprevcfondi2020;
    }
}
