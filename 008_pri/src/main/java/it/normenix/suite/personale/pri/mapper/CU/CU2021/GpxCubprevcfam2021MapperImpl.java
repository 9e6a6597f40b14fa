/*
 * Converts GpxDACCubprevcfam2021 records to GpxDTOCubprevcfam2021 and back, one at a time or as
 * arrays and lists. Each collection method handles null, sizes its result to the input and sends
 * every element through the single-object toDTO or toDAC, so the per-field rules live only in
 * those two methods and in copyFieldsFromDtoToDac. Batches going to the DTO side first pass both
 * containers to cdtMapper.loadUserLogCache; batches going to the DAC side skip that step. The
 * nested arrayCubprevcfamdett goes to the detail mapper, so one call converts a record together
 * with its detail rows.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcfam2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubprevcfam2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubprevcfam2021MapperImpl extends GpxCubprevcfam2021Mapper {

    /**
     * Mappers.getMapper loads and instantiates the class named after the given type with an Impl
     * suffix; the helpers are set once per instance of this mapper and never reassigned.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Resolves to GpxCubprevcfamdett2021MapperImpl, so detail rows get the same null, proxy and
     * audit handling as the parent in both directions.
     */
    private final GpxCubprevcfamdett2021Mapper gpxCubprevcfamdett2021Mapper = Mappers.getMapper( GpxCubprevcfamdett2021Mapper.class );

    /**
     * The output keeps the input's length and order. A null array returns null and an empty one
     * gives an empty array. A null element leaves a null slot because toDTO(dac) returns null for
     * it, so [a, null, b] becomes [dtoA, null, dtoB].
     */
    @Override
    public GpxDTOCubprevcfam2021[] toDTO(GpxDACCubprevcfam2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfam2021[] gpxDTOCubprevcfam2021Tmp = new GpxDTOCubprevcfam2021[dacs.length];
        // Called once per batch, before any element is converted, with the still-empty target, so
        // whatever it prepares is in place before each toDTO(dac) converts idUtenteIns and
        // idUtenteUpd via toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfam2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfam2021 gpxDACCubprevcfam2021 : dacs ) {
            gpxDTOCubprevcfam2021Tmp[i] = toDTO( gpxDACCubprevcfam2021 );
            i++;
        }

        return gpxDTOCubprevcfam2021Tmp;
    }

    @Override
    public List<GpxDTOCubprevcfam2021> toDTO(List<GpxDACCubprevcfam2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfam2021> list = new ArrayList<GpxDTOCubprevcfam2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfam2021 gpxDACCubprevcfam2021 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfam2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubprevcfam2021> toDTOList(GpxDACCubprevcfam2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfam2021> list = new ArrayList<GpxDTOCubprevcfam2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfam2021 gpxDACCubprevcfam2021 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfam2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubprevcfam2021[] toDTOArray(List<GpxDACCubprevcfam2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfam2021[] gpxDTOCubprevcfam2021Tmp = new GpxDTOCubprevcfam2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfam2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfam2021 gpxDACCubprevcfam2021 : dacs ) {
            gpxDTOCubprevcfam2021Tmp[i] = toDTO( gpxDACCubprevcfam2021 );
            i++;
        }

        return gpxDTOCubprevcfam2021Tmp;
    }

    /**
     * This method and the other three DAC-bound collection methods call no loadUserLogCache; each
     * element goes straight to toDAC(dto), with the same null rules as the DTO-bound methods.
     */
    @Override
    public GpxDACCubprevcfam2021[] toDAC(GpxDTOCubprevcfam2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfam2021[] gpxDACCubprevcfam2021Tmp = new GpxDACCubprevcfam2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubprevcfam2021 gpxDTOCubprevcfam2021 : dtos ) {
            gpxDACCubprevcfam2021Tmp[i] = toDAC( gpxDTOCubprevcfam2021 );
            i++;
        }

        return gpxDACCubprevcfam2021Tmp;
    }

    @Override
    public List<GpxDACCubprevcfam2021> toDAC(List<GpxDTOCubprevcfam2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfam2021> list = new ArrayList<GpxDACCubprevcfam2021>( dtos.size() );
        for ( GpxDTOCubprevcfam2021 gpxDTOCubprevcfam2021 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfam2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubprevcfam2021> toDACList(GpxDTOCubprevcfam2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfam2021> list = new ArrayList<GpxDACCubprevcfam2021>( dtos.length );
        for ( GpxDTOCubprevcfam2021 gpxDTOCubprevcfam2021 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfam2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubprevcfam2021[] toDACArray(List<GpxDTOCubprevcfam2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfam2021[] gpxDACCubprevcfam2021Tmp = new GpxDACCubprevcfam2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubprevcfam2021 gpxDTOCubprevcfam2021 : dtos ) {
            gpxDACCubprevcfam2021Tmp[i] = toDAC( gpxDTOCubprevcfam2021 );
            i++;
        }

        return gpxDACCubprevcfam2021Tmp;
    }

    /**
     * Writes onto a DAC supplied by the caller instead of one from cdtMapper.lookup. A null dto
     * returns null, not dac, and leaves dac unchanged. With a non-null dto, dac must be non-null
     * because its setters are called directly.
     */
    @Override
    public GpxDACCubprevcfam2021 copyFieldsFromDtoToDac(GpxDTOCubprevcfam2021 dto, GpxDACCubprevcfam2021 dac) throws WebException {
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
        // The cast narrows resolve's result; if it yielded anything other than a GpxDACCub2021 for
        // the cub reference, this line would throw ClassCastException.
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        dac.setImp421( dto.getImp421() );
        dac.setImp422( dto.getImp422() );
        dac.setImp423( dto.getImp423() );
        // A null detail collection stays null; otherwise each row goes through the detail mapper's
        // toDAC(dto), including its own lookup and resolveCountUpd step.
        dac.setArrayCubprevcfamdett( gpxCubprevcfamdett2021Mapper.toDAC( dto.getArrayCubprevcfamdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCubprevcfam2021 toDTO(GpxDACCubprevcfam2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcfam2021 gpxDTOCubprevcfam2021 = new GpxDTOCubprevcfam2021();
        // The fresh DTO is offered to resolveProxy together with the source. A non-null result is
        // returned unchanged, the field copy below is skipped and the fresh object is dropped.
        GpxDTOCubprevcfam2021 target = (GpxDTOCubprevcfam2021) cdtMapper.resolveProxy( gpxDTOCubprevcfam2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubprevcfam2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcfam2021.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcfam2021.setPkid( dac.getPkid() );
        gpxDTOCubprevcfam2021.setDataIns( dac.getDataIns() );
        // User references change form here. toDAC stores them as Long values from
        // cdtMapper.resolve, while the DTO gets whatever toCdtDTOUserLog builds from those values.
        gpxDTOCubprevcfam2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcfam2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcfam2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcfam2021.setCountUpd( dac.getCountUpd() );
        // The parent cub reaches the DTO only as whatever the static toCdtDTOPkLite builds from
        // it; toDAC turns that back into a GpxDACCub2021 through cdtMapper.resolve.
        gpxDTOCubprevcfam2021.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubprevcfam2021.setImp421( dac.getImp421() );
        gpxDTOCubprevcfam2021.setImp422( dac.getImp422() );
        gpxDTOCubprevcfam2021.setImp423( dac.getImp423() );
        gpxDTOCubprevcfam2021.setArrayCubprevcfamdett( gpxCubprevcfamdett2021Mapper.toDTO( dac.getArrayCubprevcfamdett() ) );
        // Placed after every setter so it works on the fully populated DTO.
        CdtMapper.resolveToString( gpxDTOCubprevcfam2021, dac );

        return gpxDTOCubprevcfam2021;
    }

    @Override
    public GpxDACCubprevcfam2021 toDAC(GpxDTOCubprevcfam2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup rather than a constructor and is written to
        // without a null check, so this path relies on lookup returning an instance.
        GpxDACCubprevcfam2021 gpxDACCubprevcfam2021 = (GpxDACCubprevcfam2021) cdtMapper.lookup( dto, GpxDACCubprevcfam2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcfam2021 );
        gpxDACCubprevcfam2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcfam2021.setPkid( dto.getPkid() );
        gpxDACCubprevcfam2021.setCRUD( dto.getCRUD() );
        gpxDACCubprevcfam2021.setDataIns( dto.getDataIns() );
        gpxDACCubprevcfam2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubprevcfam2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubprevcfam2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubprevcfam2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubprevcfam2021.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        gpxDACCubprevcfam2021.setImp421( dto.getImp421() );
        gpxDACCubprevcfam2021.setImp422( dto.getImp422() );
        gpxDACCubprevcfam2021.setImp423( dto.getImp423() );
        gpxDACCubprevcfam2021.setArrayCubprevcfamdett( gpxCubprevcfamdett2021Mapper.toDAC( dto.getArrayCubprevcfamdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubprevcfam2021 );

        return gpxDACCubprevcfam2021;
    }
}
