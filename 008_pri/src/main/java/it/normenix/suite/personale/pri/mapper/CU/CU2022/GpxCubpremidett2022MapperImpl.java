/*
 * Converts Cubpremidett detail rows between GpxDACCubpremidett2022 and GpxDTOCubpremidett2022, for
 * single objects, arrays and lists. GpxCubpremi2022MapperImpl calls its collection overloads to
 * carry a record's detail rows. The DTO batch methods load the user-log cache once before
 * converting each element, and the DAC batch methods simply delegate. A row's link back to its
 * Cubpremi is resolved or reduced through CdtMapper. It is never handed to the parent mapper, so
 * conversions do not loop between the two mappers.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubpremidett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremidett2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubpremidett2022MapperImpl extends GpxCubpremidett2022Mapper {

    /**
     * Obtained through Mappers.getMapper and shared by every method of an instance, for proxy
     * handling, user-id conversion, cache loading and DAC lookup.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Converts the detail array in order and keeps its length. For two rows the result has two
     * slots, with a null slot for each null row. A null array returns null.
     */
    @Override
    public GpxDTOCubpremidett2022[] toDTO(GpxDACCubpremidett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubpremidett2022[] gpxDTOCubpremidett2022Tmp = new GpxDTOCubpremidett2022[dacs.length];
        // Runs once before the loop, even for an empty array. This is the cache load that the
        // parent mapper relies on when it converts a record's detail rows.
        cdtMapper.loadUserLogCache( gpxDTOCubpremidett2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubpremidett2022 gpxDACCubpremidett2022 : dacs ) {
            gpxDTOCubpremidett2022Tmp[i] = toDTO( gpxDACCubpremidett2022 );
            i++;
        }

        return gpxDTOCubpremidett2022Tmp;
    }

    /**
     * List form of the detail batch. It uses a presized ArrayList, follows the input order and
     * loads the same cache first.
     */
    @Override
    public List<GpxDTOCubpremidett2022> toDTO(List<GpxDACCubpremidett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremidett2022> list = new ArrayList<GpxDTOCubpremidett2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremidett2022 gpxDACCubpremidett2022 : dacs ) {
            list.add( toDTO( gpxDACCubpremidett2022 ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list. The null, empty and ordering rules are the same as in the
     * other DTO batches.
     */
    @Override
    public List<GpxDTOCubpremidett2022> toDTOList(GpxDACCubpremidett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremidett2022> list = new ArrayList<GpxDTOCubpremidett2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremidett2022 gpxDACCubpremidett2022 : dacs ) {
            list.add( toDTO( gpxDACCubpremidett2022 ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array; the counter i ties each slot to the list's iteration
     * order.
     */
    @Override
    public GpxDTOCubpremidett2022[] toDTOArray(List<GpxDACCubpremidett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubpremidett2022[] gpxDTOCubpremidett2022Tmp = new GpxDTOCubpremidett2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubpremidett2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubpremidett2022 gpxDACCubpremidett2022 : dacs ) {
            gpxDTOCubpremidett2022Tmp[i] = toDTO( gpxDACCubpremidett2022 );
            i++;
        }

        return gpxDTOCubpremidett2022Tmp;
    }

    /**
     * DTO-to-DAC batch for detail rows. It loads no cache and leaves lookup to each single toDAC
     * call. Null input gives null.
     */
    @Override
    public GpxDACCubpremidett2022[] toDAC(GpxDTOCubpremidett2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubpremidett2022[] gpxDACCubpremidett2022Tmp = new GpxDACCubpremidett2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubpremidett2022 gpxDTOCubpremidett2022 : dtos ) {
            gpxDACCubpremidett2022Tmp[i] = toDAC( gpxDTOCubpremidett2022 );
            i++;
        }

        return gpxDACCubpremidett2022Tmp;
    }

    /**
     * List form of the DTO-to-DAC batch. The parent's toDAC and copyFieldsFromDtoToDac reach
     * either this overload or the array form, depending on the parent's field type.
     */
    @Override
    public List<GpxDACCubpremidett2022> toDAC(List<GpxDTOCubpremidett2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremidett2022> list = new ArrayList<GpxDACCubpremidett2022>( dtos.size() );
        for ( GpxDTOCubpremidett2022 gpxDTOCubpremidett2022 : dtos ) {
            list.add( toDAC( gpxDTOCubpremidett2022 ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list of DACs, one per input element and in the same order.
     */
    @Override
    public List<GpxDACCubpremidett2022> toDACList(GpxDTOCubpremidett2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremidett2022> list = new ArrayList<GpxDACCubpremidett2022>( dtos.length );
        for ( GpxDTOCubpremidett2022 gpxDTOCubpremidett2022 : dtos ) {
            list.add( toDAC( gpxDTOCubpremidett2022 ) );
        }

        return list;
    }

    /**
     * Takes a list and returns a DAC array, with slots in iteration order.
     */
    @Override
    public GpxDACCubpremidett2022[] toDACArray(List<GpxDTOCubpremidett2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubpremidett2022[] gpxDACCubpremidett2022Tmp = new GpxDACCubpremidett2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubpremidett2022 gpxDTOCubpremidett2022 : dtos ) {
            gpxDACCubpremidett2022Tmp[i] = toDAC( gpxDTOCubpremidett2022 );
            i++;
        }

        return gpxDACCubpremidett2022Tmp;
    }

    /**
     * Copies every mapped field from dto onto the given dac and returns that same dac. A null dto
     * returns null and leaves dac unchanged. The dac must be non-null, because its setters are
     * called directly.
     */
    @Override
    public GpxDACCubpremidett2022 copyFieldsFromDtoToDac(GpxDTOCubpremidett2022 dto, GpxDACCubpremidett2022 dac) throws WebException {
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
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The parent reference is resolved into a GpxDACCubpremi2022 through CdtMapper, not
        // converted by the parent mapper, so no call goes back into GpxCubpremi2022MapperImpl.
        dac.setCubpremi( (GpxDACCubpremi2022) cdtMapper.resolve( dto.getCubpremi(), GpxDACCubpremi2022.class ) );
        // The fields Cfs613 to Imp620 are copied unchanged. Any field added to both classes needs
        // a line here, in toDTO and in toDAC.
        dac.setCfs613( dto.getCfs613() );
        dac.setCod614( dto.getCod614() );
        dac.setImp615( dto.getImp615() );
        dac.setImp616( dto.getImp616() );
        dac.setImp617( dto.getImp617() );
        dac.setImp618( dto.getImp618() );
        dac.setImp619( dto.getImp619() );
        dac.setImp620( dto.getImp620() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The dac returned here has already had resolveCountUpd applied, which runs after every
        // plain copy, countUpd included.
        return dac;
    }

    /**
     * Creates a fresh DTO and first offers it to CdtMapper.resolveProxy. A non-null result
     * replaces it, and no field is copied in that case.
     */
    @Override
    public GpxDTOCubpremidett2022 toDTO(GpxDACCubpremidett2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubpremidett2022 gpxDTOCubpremidett2022 = new GpxDTOCubpremidett2022();
        GpxDTOCubpremidett2022 target = (GpxDTOCubpremidett2022) cdtMapper.resolveProxy( gpxDTOCubpremidett2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubpremidett2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubpremidett2022.setCRUD( dac.getCRUD() );
        gpxDTOCubpremidett2022.setPkid( dac.getPkid() );
        gpxDTOCubpremidett2022.setDataIns( dac.getDataIns() );
        // The user ids become user-log DTOs. In a batch, the cache for them was loaded before the
        // loop.
        gpxDTOCubpremidett2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubpremidett2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubpremidett2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubpremidett2022.setCountUpd( dac.getCountUpd() );
        // The parent Cubpremi is reduced through the static toCdtDTOPkLite, so a detail row does
        // not rebuild its full parent record.
        gpxDTOCubpremidett2022.setCubpremi( CdtMapper.toCdtDTOPkLite( dac.getCubpremi() ) );
        gpxDTOCubpremidett2022.setCfs613( dac.getCfs613() );
        gpxDTOCubpremidett2022.setCod614( dac.getCod614() );
        gpxDTOCubpremidett2022.setImp615( dac.getImp615() );
        gpxDTOCubpremidett2022.setImp616( dac.getImp616() );
        gpxDTOCubpremidett2022.setImp617( dac.getImp617() );
        gpxDTOCubpremidett2022.setImp618( dac.getImp618() );
        gpxDTOCubpremidett2022.setImp619( dac.getImp619() );
        gpxDTOCubpremidett2022.setImp620( dac.getImp620() );
        // Runs after all the setters, so it works on the fully populated DTO.
        CdtMapper.resolveToString( gpxDTOCubpremidett2022, dac );

        return gpxDTOCubpremidett2022;
    }

    /**
     * Gets the DAC from CdtMapper.lookup rather than creating it, then overwrites the mapped
     * fields. A null dto returns null before any lookup.
     */
    @Override
    public GpxDACCubpremidett2022 toDAC(GpxDTOCubpremidett2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubpremidett2022 gpxDACCubpremidett2022 = (GpxDACCubpremidett2022) cdtMapper.lookup( dto, GpxDACCubpremidett2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubpremidett2022 );
        // This field copy mirrors copyFieldsFromDtoToDac, so changes to one must be made in the
        // other.
        gpxDACCubpremidett2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubpremidett2022.setPkid( dto.getPkid() );
        gpxDACCubpremidett2022.setCRUD( dto.getCRUD() );
        gpxDACCubpremidett2022.setDataIns( dto.getDataIns() );
        gpxDACCubpremidett2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubpremidett2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubpremidett2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubpremidett2022.setCountUpd( dto.getCountUpd() );
        // The parent is resolved here, not mapped, which matches the handling in
        // copyFieldsFromDtoToDac.
        gpxDACCubpremidett2022.setCubpremi( (GpxDACCubpremi2022) cdtMapper.resolve( dto.getCubpremi(), GpxDACCubpremi2022.class ) );
        gpxDACCubpremidett2022.setCfs613( dto.getCfs613() );
        gpxDACCubpremidett2022.setCod614( dto.getCod614() );
        gpxDACCubpremidett2022.setImp615( dto.getImp615() );
        gpxDACCubpremidett2022.setImp616( dto.getImp616() );
        gpxDACCubpremidett2022.setImp617( dto.getImp617() );
        gpxDACCubpremidett2022.setImp618( dto.getImp618() );
        gpxDACCubpremidett2022.setImp619( dto.getImp619() );
        gpxDACCubpremidett2022.setImp620( dto.getImp620() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubpremidett2022 );

        // Returns the looked-up DAC after the final resolveCountUpd step.
        return gpxDACCubpremidett2022;
    }
}
