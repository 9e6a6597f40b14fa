/*
 * Converts GpxDACCubrimpdett2022 objects to GpxDTOCubrimpdett2022 objects and back, singly or in
 * arrays and lists, as the concrete class behind the abstract MapStruct mapper declared next to
 * it. GpxCubrimp2022MapperImpl calls it for each parent's arrayCubrimpdett. Collection methods
 * check for null, size the result to the input and hand each element to the single-object methods,
 * and only the DAC-to-DTO ones call cdtMapper.loadUserLogCache first. The single-object methods
 * copy the audit fields and thirteen scalar fields directly and turn the Cubrimp back-reference
 * into a reference on either side.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimpdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimp2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimpdett2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Each mapping is written out field by field, so a field added to the DAC or DTO must be added to
 * toDTO, toDAC and copyFieldsFromDtoToDac here or it will not be carried across.
 */
public class GpxCubrimpdett2022MapperImpl extends GpxCubrimpdett2022Mapper {

    /**
     * Obtained from MapStruct's Mappers factory when this object is built; no nested-object mapper
     * is held, because Cubrimp goes through CdtMapper on both sides.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null input gives null and an empty array gives an empty array. A null element becomes a null
     * slot at the same index, because the single-object toDTO returns null for it.
     */
    @Override
    public GpxDTOCubrimpdett2022[] toDTO(GpxDACCubrimpdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimpdett2022[] gpxDTOCubrimpdett2022Tmp = new GpxDTOCubrimpdett2022[dacs.length];
        // Called once with the empty target and the whole source before any element is converted,
        // so what it prepares in cdtMapper is there when each element's toCdtDTOUserLog call runs.
        cdtMapper.loadUserLogCache( gpxDTOCubrimpdett2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimpdett2022 gpxDACCubrimpdett2022 : dacs ) {
            gpxDTOCubrimpdett2022Tmp[i] = toDTO( gpxDACCubrimpdett2022 );
            i++;
        }

        return gpxDTOCubrimpdett2022Tmp;
    }

    /**
     * The list variants keep the source's iteration order and pre-size the ArrayList to the source
     * size; the Cubrimp parent reaches this method with its arrayCubrimpdett value.
     */
    @Override
    public List<GpxDTOCubrimpdett2022> toDTO(List<GpxDACCubrimpdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimpdett2022> list = new ArrayList<GpxDTOCubrimpdett2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimpdett2022 gpxDACCubrimpdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubrimpdett2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubrimpdett2022> toDTOList(GpxDACCubrimpdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimpdett2022> list = new ArrayList<GpxDTOCubrimpdett2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimpdett2022 gpxDACCubrimpdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubrimpdett2022 ) );
        }

        return list;
    }

    /**
     * The index is kept by hand because the source is a List while the target is an array of
     * exactly dacs.size() slots.
     */
    @Override
    public GpxDTOCubrimpdett2022[] toDTOArray(List<GpxDACCubrimpdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimpdett2022[] gpxDTOCubrimpdett2022Tmp = new GpxDTOCubrimpdett2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubrimpdett2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimpdett2022 gpxDACCubrimpdett2022 : dacs ) {
            gpxDTOCubrimpdett2022Tmp[i] = toDTO( gpxDACCubrimpdett2022 );
            i++;
        }

        return gpxDTOCubrimpdett2022Tmp;
    }

    /**
     * The DTO-to-DAC collection methods run no batch step; each element goes straight to toDAC,
     * which obtains its target from cdtMapper.lookup.
     */
    @Override
    public GpxDACCubrimpdett2022[] toDAC(GpxDTOCubrimpdett2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimpdett2022[] gpxDACCubrimpdett2022Tmp = new GpxDACCubrimpdett2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubrimpdett2022 gpxDTOCubrimpdett2022 : dtos ) {
            gpxDACCubrimpdett2022Tmp[i] = toDAC( gpxDTOCubrimpdett2022 );
            i++;
        }

        return gpxDACCubrimpdett2022Tmp;
    }

    @Override
    public List<GpxDACCubrimpdett2022> toDAC(List<GpxDTOCubrimpdett2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimpdett2022> list = new ArrayList<GpxDACCubrimpdett2022>( dtos.size() );
        for ( GpxDTOCubrimpdett2022 gpxDTOCubrimpdett2022 : dtos ) {
            list.add( toDAC( gpxDTOCubrimpdett2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubrimpdett2022> toDACList(GpxDTOCubrimpdett2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimpdett2022> list = new ArrayList<GpxDACCubrimpdett2022>( dtos.length );
        for ( GpxDTOCubrimpdett2022 gpxDTOCubrimpdett2022 : dtos ) {
            list.add( toDAC( gpxDTOCubrimpdett2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubrimpdett2022[] toDACArray(List<GpxDTOCubrimpdett2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimpdett2022[] gpxDACCubrimpdett2022Tmp = new GpxDACCubrimpdett2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubrimpdett2022 gpxDTOCubrimpdett2022 : dtos ) {
            gpxDACCubrimpdett2022Tmp[i] = toDAC( gpxDTOCubrimpdett2022 );
            i++;
        }

        return gpxDACCubrimpdett2022Tmp;
    }

    /**
     * Writes into the DAC the caller passes and returns that same instance. A null dto returns
     * null with dac unchanged; otherwise dac must be non-null, because its setters are called.
     */
    @Override
    public GpxDACCubrimpdett2022 copyFieldsFromDtoToDac(GpxDTOCubrimpdett2022 dto, GpxDACCubrimpdett2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These copies run after resolveFakeProxy, so they overwrite whatever that call put into
        // the copied fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The user fields arrive in CdtMapper's user-log form and resolve with Long.class reduces
        // each to the Long id stored on the DAC.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The back-reference to the parent is resolved by cdtMapper.resolve into a
        // GpxDACCubrimp2022, not built by GpxCubrimp2022Mapper, so converting a child never
        // recurses into converting its parent's children.
        dac.setCubrimp( (GpxDACCubrimp2022) cdtMapper.resolve( dto.getCubrimp(), GpxDACCubrimp2022.class ) );
        // The thirteen scalar fields from Cod484 to Cfs495 are copied as is, with no conversion,
        // so DTO and DAC getter and setter types must match.
        dac.setCod484( dto.getCod484() );
        dac.setImp485( dto.getImp485() );
        dac.setCod486( dto.getCod486() );
        dac.setImp487( dto.getImp487() );
        dac.setImp488( dto.getImp488() );
        // The aa and mm parts of Qta489 are separate fields and are copied one by one; nothing
        // here checks or combines them.
        dac.setQta489aa( dto.getQta489aa() );
        dac.setQta489mm( dto.getQta489mm() );
        dac.setPrc490( dto.getPrc490() );
        dac.setImp491( dto.getImp491() );
        dac.setQta492( dto.getQta492() );
        dac.setDta493( dto.getDta493() );
        dac.setDta494( dto.getDta494() );
        dac.setCfs495( dto.getCfs495() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The returned object is the dac argument itself, not a copy.
        return dac;
    }

    /**
     * A fresh DTO is built first and passed with the source to resolveProxy; when that returns
     * non-null, the returned object is used as is and no field below is copied.
     */
    @Override
    public GpxDTOCubrimpdett2022 toDTO(GpxDACCubrimpdett2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubrimpdett2022 gpxDTOCubrimpdett2022 = new GpxDTOCubrimpdett2022();
        // The cast is needed because the result is assigned to a GpxDTOCubrimpdett2022 local
        // before the null check.
        GpxDTOCubrimpdett2022 target = (GpxDTOCubrimpdett2022) cdtMapper.resolveProxy( gpxDTOCubrimpdett2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubrimpdett2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubrimpdett2022.setCRUD( dac.getCRUD() );
        gpxDTOCubrimpdett2022.setPkid( dac.getPkid() );
        gpxDTOCubrimpdett2022.setDataIns( dac.getDataIns() );
        // The user ids are turned into user-log DTOs by cdtMapper.toCdtDTOUserLog, the per-element
        // step that follows the batch loadUserLogCache call made by the collection methods.
        gpxDTOCubrimpdett2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubrimpdett2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubrimpdett2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubrimpdett2022.setCountUpd( dac.getCountUpd() );
        // The parent goes out through the static CdtMapper.toCdtDTOPkLite, so the child DTO
        // carries a PK-lite reference to its Cubrimp, not a full GpxDTOCubrimp2022, and no cycle
        // back to the parent is built.
        gpxDTOCubrimpdett2022.setCubrimp( CdtMapper.toCdtDTOPkLite( dac.getCubrimp() ) );
        gpxDTOCubrimpdett2022.setCod484( dac.getCod484() );
        gpxDTOCubrimpdett2022.setImp485( dac.getImp485() );
        gpxDTOCubrimpdett2022.setCod486( dac.getCod486() );
        gpxDTOCubrimpdett2022.setImp487( dac.getImp487() );
        gpxDTOCubrimpdett2022.setImp488( dac.getImp488() );
        gpxDTOCubrimpdett2022.setQta489aa( dac.getQta489aa() );
        gpxDTOCubrimpdett2022.setQta489mm( dac.getQta489mm() );
        gpxDTOCubrimpdett2022.setPrc490( dac.getPrc490() );
        gpxDTOCubrimpdett2022.setImp491( dac.getImp491() );
        gpxDTOCubrimpdett2022.setQta492( dac.getQta492() );
        gpxDTOCubrimpdett2022.setDta493( dac.getDta493() );
        gpxDTOCubrimpdett2022.setDta494( dac.getDta494() );
        gpxDTOCubrimpdett2022.setCfs495( dac.getCfs495() );
        // Called last, once every field is set, so it works on the fully populated DTO together
        // with its source DAC.
        CdtMapper.resolveToString( gpxDTOCubrimpdett2022, dac );

        return gpxDTOCubrimpdett2022;
    }

    /**
     * The target comes from cdtMapper.lookup and is cast to GpxDACCubrimpdett2022; its setters are
     * then called unchecked, so lookup must return a non-null instance of that class.
     */
    @Override
    public GpxDACCubrimpdett2022 toDAC(GpxDTOCubrimpdett2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubrimpdett2022 gpxDACCubrimpdett2022 = (GpxDACCubrimpdett2022) cdtMapper.lookup( dto, GpxDACCubrimpdett2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubrimpdett2022 );
        // As in copyFieldsFromDtoToDac, the field copies follow resolveFakeProxy and so take
        // precedence over anything it wrote to the same fields.
        gpxDACCubrimpdett2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubrimpdett2022.setPkid( dto.getPkid() );
        gpxDACCubrimpdett2022.setCRUD( dto.getCRUD() );
        gpxDACCubrimpdett2022.setDataIns( dto.getDataIns() );
        gpxDACCubrimpdett2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubrimpdett2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubrimpdett2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubrimpdett2022.setCountUpd( dto.getCountUpd() );
        // The parent DTO reference is resolved to a GpxDACCubrimp2022 through CdtMapper, the same
        // path as in copyFieldsFromDtoToDac, keeping the two DTO-to-DAC paths in step.
        gpxDACCubrimpdett2022.setCubrimp( (GpxDACCubrimp2022) cdtMapper.resolve( dto.getCubrimp(), GpxDACCubrimp2022.class ) );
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
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubrimpdett2022 );

        // Returns the object that lookup supplied, now filled from the DTO.
        return gpxDACCubrimpdett2022;
    }
}
