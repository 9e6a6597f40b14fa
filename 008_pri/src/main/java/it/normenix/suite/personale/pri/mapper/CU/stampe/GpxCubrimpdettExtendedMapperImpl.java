/*
 * Maps GpxDACCubrimpdett2022 to GpxDTOCubrimpdettExtended and back. It copies the cod, imp, qta,
 * prc, dta and cfs fields and the shared bookkeeping fields directly, and delegates the nested
 * cubrimp to gpxCubrimpExtendedMapper, which in turn delegates its own cub. One conversion here
 * can therefore walk three levels: this object, its cubrimp and that cubrimp's cub. The DTO
 * direction has a resolveProxy short-circuit and a closing resolveToString. The DAC direction uses
 * cdtMapper.lookup for the target and brackets the copy with resolveFakeProxy and resolveCountUpd.
 * Collection methods only loop over the single conversions.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubrimpdettExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimp2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimpdett2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubrimpdett2022 and GpxDTOCubrimpdettExtended, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubrimpdettExtendedMapperImpl extends GpxCubrimpdettExtendedMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Because this is obtained through Mappers.getMapper, the nested cubrimp gets the full cubrimp
     * conversion, including its own proxy check, field copy and cub delegation.
     */
    private final GpxCubrimpExtendedMapper gpxCubrimpExtendedMapper = Mappers.getMapper( GpxCubrimpExtendedMapper.class );

    /**
     * Order of work: resolveProxy may return a finished DTO and end the call; otherwise the direct
     * fields are copied, then cubrimp is converted through gpxCubrimpExtendedMapper, and
     * resolveToString runs last on the filled DTO.
     */
    @Override
    public GpxDTOCubrimpdettExtended toDTO(GpxDACCubrimpdett2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubrimpdettExtended gpxDTOCubrimpdettExtended = new GpxDTOCubrimpdettExtended();

        // A non-null result from resolveProxy is returned unchanged. None of the fields, the
        // nested cubrimp included, are copied onto it, and resolveToString is not called for it.
        GpxDTOCubrimpdettExtended target = cdtMapper.resolveProxy( gpxDTOCubrimpdettExtended,dac );
        if ( target != null )
            return target;

        gpxDTOCubrimpdettExtended.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubrimpdettExtended.setCRUD( dac.getCRUD() );
        gpxDTOCubrimpdettExtended.setPkid( dac.getPkid() );
        gpxDTOCubrimpdettExtended.setDataIns( dac.getDataIns() );
        // The DTO carries user-log DTOs built by cdtMapper.toCdtDTOUserLog; the DAC-side methods
        // convert them back with cdtMapper.resolve.
        gpxDTOCubrimpdettExtended.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubrimpdettExtended.setDataUpd( dac.getDataUpd() );
        gpxDTOCubrimpdettExtended.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubrimpdettExtended.setCountUpd( dac.getCountUpd() );
        gpxDTOCubrimpdettExtended.setCod484( dac.getCod484() );
        gpxDTOCubrimpdettExtended.setImp485( dac.getImp485() );
        gpxDTOCubrimpdettExtended.setCod486( dac.getCod486() );
        gpxDTOCubrimpdettExtended.setImp487( dac.getImp487() );
        gpxDTOCubrimpdettExtended.setImp488( dac.getImp488() );
        gpxDTOCubrimpdettExtended.setQta489aa( dac.getQta489aa() );
        gpxDTOCubrimpdettExtended.setQta489mm( dac.getQta489mm() );
        gpxDTOCubrimpdettExtended.setPrc490( dac.getPrc490() );
        gpxDTOCubrimpdettExtended.setImp491( dac.getImp491() );
        gpxDTOCubrimpdettExtended.setQta492( dac.getQta492() );
        gpxDTOCubrimpdettExtended.setDta493( dac.getDta493() );
        gpxDTOCubrimpdettExtended.setDta494( dac.getDta494() );
        gpxDTOCubrimpdettExtended.setCfs495( dac.getCfs495() );
        // Delegates the whole nested cubrimp, so each DTO here also contains a converted cubrimp,
        // with that cubrimp's cub converted as well.
        gpxDTOCubrimpdettExtended.setCubrimp( gpxCubrimpExtendedMapper.toDTO( dac.getCubrimp() ) );

        // Called only after the nested cubrimp has been converted, so it receives the complete
        // DTO.
        cdtMapper.resolveToString( gpxDTOCubrimpdettExtended,dac );
        return gpxDTOCubrimpdettExtended;
    }

    /**
     * One loadUserLogCache call covers the whole batch and happens before any element is
     * converted, including nested cubrimp conversions. With two sources it runs once, then toDTO
     * runs twice, filling slots 0 and 1.
     */
    @Override
    public GpxDTOCubrimpdettExtended[] toDTO(GpxDACCubrimpdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimpdettExtended[] gpxDTOCubrimpdettExtendedTmp = new GpxDTOCubrimpdettExtended[ dacs.length ];
        cdtMapper.loadUserLogCache( gpxDTOCubrimpdettExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubrimpdett2022 gpxDACCubrimpdett2022 : dacs ) {
            gpxDTOCubrimpdettExtendedTmp[i] = toDTO( gpxDACCubrimpdett2022 );
            i++;
        }

        return gpxDTOCubrimpdettExtendedTmp;
    }

    @Override
    public List<GpxDTOCubrimpdettExtended> toDTO(List<GpxDACCubrimpdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The empty presized list and all sources go to loadUserLogCache first, then each source
        // is converted and appended in order.
        List<GpxDTOCubrimpdettExtended> list = new ArrayList<GpxDTOCubrimpdettExtended>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimpdett2022 gpxDACCubrimpdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubrimpdett2022 ) );
        }

        return list;
    }

    /**
     * Array-to-list variant with the same single loadUserLogCache call before the loop.
     */
    @Override
    public List<GpxDTOCubrimpdettExtended> toDTOList(GpxDACCubrimpdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimpdettExtended> list = new ArrayList<GpxDTOCubrimpdettExtended>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimpdett2022 gpxDACCubrimpdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubrimpdett2022 ) );
        }

        return list;
    }

    /**
     * List-to-array variant; i keeps each DTO at the same index as its source.
     */
    @Override
    public GpxDTOCubrimpdettExtended[] toDTOArray(List<GpxDACCubrimpdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimpdettExtended[] gpxDTOCubrimpdettExtendedTmp = new GpxDTOCubrimpdettExtended[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubrimpdettExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubrimpdett2022 gpxDACCubrimpdett2022 : dacs ) {
            gpxDTOCubrimpdettExtendedTmp[i] = toDTO( gpxDACCubrimpdett2022 );
            i++;
        }

        return gpxDTOCubrimpdettExtendedTmp;
    }

    /**
     * The DAC written to comes from cdtMapper.lookup, cast to GpxDACCubrimpdett2022.
     * resolveFakeProxy runs on it before any field is set, and resolveCountUpd runs after all of
     * them.
     */
    @Override
    public GpxDACCubrimpdett2022 toDAC(GpxDTOCubrimpdettExtended dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubrimpdett2022 gpxDACCubrimpdett2022 = (GpxDACCubrimpdett2022) cdtMapper.lookup( dto, GpxDACCubrimpdett2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCubrimpdett2022 );

        gpxDACCubrimpdett2022.setPkid( dto.getPkid() );
        gpxDACCubrimpdett2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubrimpdett2022.setCRUD( dto.getCRUD() );
        gpxDACCubrimpdett2022.setDataIns( dto.getDataIns() );
        gpxDACCubrimpdett2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubrimpdett2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubrimpdett2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubrimpdett2022.setCountUpd( dto.getCountUpd() );
        // Converts the nested DTO into a cubrimp DAC with gpxCubrimpExtendedMapper.toDAC, which
        // obtains that object through its own lookup. copyFieldsFromDtoToDac instead updates the
        // DAC's existing cubrimp.
        gpxDACCubrimpdett2022.setCubrimp( gpxCubrimpExtendedMapper.toDAC( dto.getCubrimp() ) );
        gpxDACCubrimpdett2022.setCod484( dto.getCod484() );
        gpxDACCubrimpdett2022.setImp485( dto.getImp485() );
        gpxDACCubrimpdett2022.setCod486( dto.getCod486() );
        gpxDACCubrimpdett2022.setImp487( dto.getImp487() );
        gpxDACCubrimpdett2022.setImp488( dto.getImp488() );
        gpxDACCubrimpdett2022.setQta489aa( dto.getQta489aa() );
        gpxDACCubrimpdett2022.setQta489mm( dto.getQta489mm() );
        gpxDACCubrimpdett2022.setPrc490( dto.getPrc490() );
        gpxDACCubrimpdett2022.setImp491( dto.getImp491() );
        gpxDACCubrimpdett2022.setQta492( dto.getQta492() );
        gpxDACCubrimpdett2022.setDta493( dto.getDta493() );
        gpxDACCubrimpdett2022.setDta494( dto.getDta494() );
        gpxDACCubrimpdett2022.setCfs495( dto.getCfs495() );

        // Stays after the countUpd copy, so its result on the DAC is not replaced by
        // dto.getCountUpd().
        cdtMapper.resolveCountUpd( dto ,gpxDACCubrimpdett2022 );

        return gpxDACCubrimpdett2022;
    }

    /**
     * No loadUserLogCache call on this side; each element is converted by the single toDAC, and
     * null elements stay null.
     */
    @Override
    public GpxDACCubrimpdett2022[] toDAC(GpxDTOCubrimpdettExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimpdett2022[] gpxDACCubrimpdett2022Tmp = new GpxDACCubrimpdett2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubrimpdettExtended gpxDTOCubrimpdettExtended : dtos ) {
            gpxDACCubrimpdett2022Tmp[i] = toDAC( gpxDTOCubrimpdettExtended );
            i++;
        }

        return gpxDACCubrimpdett2022Tmp;
    }

    /**
     * Presized list filled in source order by the single toDAC.
     */
    @Override
    public List<GpxDACCubrimpdett2022> toDAC(List<GpxDTOCubrimpdettExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimpdett2022> list = new ArrayList<GpxDACCubrimpdett2022>( dtos.size() );
        for ( GpxDTOCubrimpdettExtended gpxDTOCubrimpdettExtended : dtos ) {
            list.add( toDAC( gpxDTOCubrimpdettExtended ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubrimpdett2022> toDACList(GpxDTOCubrimpdettExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimpdett2022> list = new ArrayList<GpxDACCubrimpdett2022>( dtos.length );
        for ( GpxDTOCubrimpdettExtended gpxDTOCubrimpdettExtended : dtos ) {
            list.add( toDAC( gpxDTOCubrimpdettExtended ) );
        }

        return list;
    }

    @Override
    public GpxDACCubrimpdett2022[] toDACArray(List<GpxDTOCubrimpdettExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimpdett2022[] gpxDACCubrimpdett2022Tmp = new GpxDACCubrimpdett2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubrimpdettExtended gpxDTOCubrimpdettExtended : dtos ) {
            gpxDACCubrimpdett2022Tmp[i] = toDAC( gpxDTOCubrimpdettExtended );
            i++;
        }

        return gpxDACCubrimpdett2022Tmp;
    }

    /**
     * Updates the caller's dac and returns it; a null dto leaves dac untouched. Given a DTO with a
     * cubrimp that itself has a cub, all three levels of the existing DAC are updated in place
     * rather than replaced.
     */
    @Override
    public GpxDACCubrimpdett2022 copyFieldsFromDtoToDac(GpxDTOCubrimpdettExtended dto, GpxDACCubrimpdett2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // A non-null DTO cubrimp is copied into the DAC's current cubrimp, obtained first through
        // lookup only if missing. gpxCubrimpExtendedMapper.copyFieldsFromDtoToDac then does the
        // same for the cub below it. A null DTO cubrimp detaches the DAC's cubrimp.
        if ( dto.getCubrimp() != null ) {
            if ( dac.getCubrimp() == null ) {
                dac.setCubrimp( (GpxDACCubrimp2022) cdtMapper.lookup( dto.getCubrimp(), GpxDACCubrimp2022.class ) );
            }
            gpxCubrimpExtendedMapper.copyFieldsFromDtoToDac( dto.getCubrimp(),dac.getCubrimp() );
        }
        else {
            dac.setCubrimp( null );
        }
        dac.setCod484( dto.getCod484() );
        dac.setImp485( dto.getImp485() );
        dac.setCod486( dto.getCod486() );
        dac.setImp487( dto.getImp487() );
        dac.setImp488( dto.getImp488() );
        dac.setQta489aa( dto.getQta489aa() );
        dac.setQta489mm( dto.getQta489mm() );
        dac.setPrc490( dto.getPrc490() );
        dac.setImp491( dto.getImp491() );
        dac.setQta492( dto.getQta492() );
        dac.setDta493( dto.getDta493() );
        dac.setDta494( dto.getDta494() );
        dac.setCfs495( dto.getCfs495() );

        // Last step, after all direct fields and the nested cubrimp have been copied.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
