/*
 * Converts Cubprevcfam records between GpxDACCubprevcfam2022 and GpxDTOCubprevcfam2022, for single
 * objects, arrays and lists. Each batch method delegates to the single-object toDTO or toDAC. The
 * DTO batches also load the user-log cache first. Per-record conversion copies the common audit
 * fields and the Imp421 to Imp423 amounts. It resolves or reduces the owning Cub through CdtMapper
 * and passes the nested detail rows to GpxCubprevcfamdett2022Mapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcfam2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfam2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubprevcfam2022MapperImpl extends GpxCubprevcfam2022Mapper {

    /**
     * Obtained through Mappers.getMapper. Every method of an instance shares it for proxy
     * handling, user-id conversion, cache loading and DAC lookup.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * The single-record conversions in both directions pass the detail collection to this mapper.
     */
    private final GpxCubprevcfamdett2022Mapper gpxCubprevcfamdett2022Mapper = Mappers.getMapper( GpxCubprevcfamdett2022Mapper.class );

    /**
     * Converts the array in order and keeps its length, so slot i holds the conversion of dacs[i].
     * A null element gives a null slot, and a null array yields null.
     */
    @Override
    public GpxDTOCubprevcfam2022[] toDTO(GpxDACCubprevcfam2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfam2022[] gpxDTOCubprevcfam2022Tmp = new GpxDTOCubprevcfam2022[dacs.length];
        // Loaded once for the whole batch, before any per-element toCdtDTOUserLog call, and also
        // when the array is empty.
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfam2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfam2022 gpxDACCubprevcfam2022 : dacs ) {
            gpxDTOCubprevcfam2022Tmp[i] = toDTO( gpxDACCubprevcfam2022 );
            i++;
        }

        return gpxDTOCubprevcfam2022Tmp;
    }

    /**
     * List form. It builds a presized ArrayList in input order, after the same cache load.
     */
    @Override
    public List<GpxDTOCubprevcfam2022> toDTO(List<GpxDACCubprevcfam2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfam2022> list = new ArrayList<GpxDTOCubprevcfam2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfam2022 gpxDACCubprevcfam2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfam2022 ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list. The null, empty and ordering rules match the other DTO
     * batches.
     */
    @Override
    public List<GpxDTOCubprevcfam2022> toDTOList(GpxDACCubprevcfam2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfam2022> list = new ArrayList<GpxDTOCubprevcfam2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfam2022 gpxDACCubprevcfam2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfam2022 ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array; i advances once per element, so three entries fill slots
     * 0 to 2.
     */
    @Override
    public GpxDTOCubprevcfam2022[] toDTOArray(List<GpxDACCubprevcfam2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfam2022[] gpxDTOCubprevcfam2022Tmp = new GpxDTOCubprevcfam2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfam2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfam2022 gpxDACCubprevcfam2022 : dacs ) {
            gpxDTOCubprevcfam2022Tmp[i] = toDTO( gpxDACCubprevcfam2022 );
            i++;
        }

        return gpxDTOCubprevcfam2022Tmp;
    }

    /**
     * DTO-to-DAC batch. It loads no cache and leaves lookup to each single toDAC call. Null input
     * gives null.
     */
    @Override
    public GpxDACCubprevcfam2022[] toDAC(GpxDTOCubprevcfam2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfam2022[] gpxDACCubprevcfam2022Tmp = new GpxDACCubprevcfam2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubprevcfam2022 gpxDTOCubprevcfam2022 : dtos ) {
            gpxDACCubprevcfam2022Tmp[i] = toDAC( gpxDTOCubprevcfam2022 );
            i++;
        }

        return gpxDACCubprevcfam2022Tmp;
    }

    /**
     * List form of the DTO-to-DAC batch, presized and in input order.
     */
    @Override
    public List<GpxDACCubprevcfam2022> toDAC(List<GpxDTOCubprevcfam2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfam2022> list = new ArrayList<GpxDACCubprevcfam2022>( dtos.size() );
        for ( GpxDTOCubprevcfam2022 gpxDTOCubprevcfam2022 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfam2022 ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list of DACs, one per element and in order.
     */
    @Override
    public List<GpxDACCubprevcfam2022> toDACList(GpxDTOCubprevcfam2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfam2022> list = new ArrayList<GpxDACCubprevcfam2022>( dtos.length );
        for ( GpxDTOCubprevcfam2022 gpxDTOCubprevcfam2022 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfam2022 ) );
        }

        return list;
    }

    /**
     * Takes a list and returns a DAC array, with slots in iteration order.
     */
    @Override
    public GpxDACCubprevcfam2022[] toDACArray(List<GpxDTOCubprevcfam2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfam2022[] gpxDACCubprevcfam2022Tmp = new GpxDACCubprevcfam2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubprevcfam2022 gpxDTOCubprevcfam2022 : dtos ) {
            gpxDACCubprevcfam2022Tmp[i] = toDAC( gpxDTOCubprevcfam2022 );
            i++;
        }

        return gpxDACCubprevcfam2022Tmp;
    }

    /**
     * Copies the mapped fields from dto onto the given dac and returns that same dac. A null dto
     * returns null and changes nothing. The dac must be non-null, because its setters are called
     * directly.
     */
    @Override
    public GpxDACCubprevcfam2022 copyFieldsFromDtoToDac(GpxDTOCubprevcfam2022 dto, GpxDACCubprevcfam2022 dac) throws WebException {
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
        // The owning Cub is resolved into a GpxDACCub2022 through CdtMapper, not mapped, and the
        // cast matches the class passed to resolve.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        dac.setImp421( dto.getImp421() );
        dac.setImp422( dto.getImp422() );
        dac.setImp423( dto.getImp423() );
        // The detail rows go through the detail mapper's DTO-to-DAC collection overload, after the
        // three amount fields.
        dac.setArrayCubprevcfamdett( gpxCubprevcfamdett2022Mapper.toDAC( dto.getArrayCubprevcfamdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The countUpd value on the returned dac has already passed through resolveCountUpd, which
        // runs after every plain copy.
        return dac;
    }

    /**
     * Builds a fresh DTO, but returns CdtMapper.resolveProxy's result instead when it is non-null,
     * in which case no field is copied.
     */
    @Override
    public GpxDTOCubprevcfam2022 toDTO(GpxDACCubprevcfam2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcfam2022 gpxDTOCubprevcfam2022 = new GpxDTOCubprevcfam2022();
        GpxDTOCubprevcfam2022 target = (GpxDTOCubprevcfam2022) cdtMapper.resolveProxy( gpxDTOCubprevcfam2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubprevcfam2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcfam2022.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcfam2022.setPkid( dac.getPkid() );
        gpxDTOCubprevcfam2022.setDataIns( dac.getDataIns() );
        // The insert and update user ids become user-log DTOs; in a batch, the cache was loaded
        // before the loop.
        gpxDTOCubprevcfam2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcfam2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcfam2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcfam2022.setCountUpd( dac.getCountUpd() );
        // The Cub is reduced through the static toCdtDTOPkLite, so the conversion does not recurse
        // into a full mapping of its owner.
        gpxDTOCubprevcfam2022.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubprevcfam2022.setImp421( dac.getImp421() );
        gpxDTOCubprevcfam2022.setImp422( dac.getImp422() );
        gpxDTOCubprevcfam2022.setImp423( dac.getImp423() );
        // The detail rows are converted by the detail mapper's collection toDTO.
        gpxDTOCubprevcfam2022.setArrayCubprevcfamdett( gpxCubprevcfamdett2022Mapper.toDTO( dac.getArrayCubprevcfamdett() ) );
        // Called only after every field, the detail rows included, has been set on the DTO.
        CdtMapper.resolveToString( gpxDTOCubprevcfam2022, dac );

        return gpxDTOCubprevcfam2022;
    }

    /**
     * Gets the DAC from CdtMapper.lookup instead of constructing one, then overwrites its fields
     * from dto. A null dto returns null with no lookup.
     */
    @Override
    public GpxDACCubprevcfam2022 toDAC(GpxDTOCubprevcfam2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubprevcfam2022 gpxDACCubprevcfam2022 = (GpxDACCubprevcfam2022) cdtMapper.lookup( dto, GpxDACCubprevcfam2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcfam2022 );
        // This copy mirrors copyFieldsFromDtoToDac field for field, so a field change needs both
        // methods updated.
        gpxDACCubprevcfam2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcfam2022.setPkid( dto.getPkid() );
        gpxDACCubprevcfam2022.setCRUD( dto.getCRUD() );
        gpxDACCubprevcfam2022.setDataIns( dto.getDataIns() );
        gpxDACCubprevcfam2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubprevcfam2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubprevcfam2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubprevcfam2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubprevcfam2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        gpxDACCubprevcfam2022.setImp421( dto.getImp421() );
        gpxDACCubprevcfam2022.setImp422( dto.getImp422() );
        gpxDACCubprevcfam2022.setImp423( dto.getImp423() );
        gpxDACCubprevcfam2022.setArrayCubprevcfamdett( gpxCubprevcfamdett2022Mapper.toDAC( dto.getArrayCubprevcfamdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubprevcfam2022 );

        // Returns the looked-up instance after resolveCountUpd has run on it.
        return gpxDACCubprevcfam2022;
    }
}
