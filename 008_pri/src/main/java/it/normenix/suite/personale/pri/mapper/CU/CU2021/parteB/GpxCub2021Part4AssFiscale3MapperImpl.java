/*
 * Converts between GpxDACCub2021 and the view object GpxDTOCub2021Part4AssFiscale3, carrying
 * messages, Pkid, CRUD, Cua and the amount, code and flag properties numbered 261 to 333.
 * Single-object toDTO and toDAC hold the property copies; every array and list overload rejects
 * null with a null result, sizes its output to the input and loops through them in order.
 * Conversions toward the DTO first give the whole batch to cdtMapper.loadUserLogCache, and single
 * toDTO returns an object from cdtMapper.resolveProxy when that call yields one. Toward the DAC,
 * toDAC fills an instance from cdtMapper.lookup and copyFieldsFromDtoToDac fills one passed in by
 * the caller.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part4AssFiscale3;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper; apart from the two helper mappers it keeps no fields, and each conversion is an
 * explicit property-by-property copy.
 */
public class GpxCub2021Part4AssFiscale3MapperImpl extends GpxCub2021Part4AssFiscale3Mapper {

    /**
     * Helper obtained from MapStruct's Mappers factory at construction; used for resolveProxy,
     * lookup, resolve, resolveFakeProxy and loadUserLogCache.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container, with toMsgDTOContainer toward the DTO and toMsgDacContainer
     * toward the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCub2021Part4AssFiscale3[] toDTO(GpxDACCub2021[] dacs) throws WebException {
        // A null array yields null, not an empty array; an empty array yields an empty one.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part4AssFiscale3[] gpxDTOCub2021Part4AssFiscale3Tmp = new GpxDTOCub2021Part4AssFiscale3[dacs.length];
        // Invoked once for the batch while the target array still holds only nulls, before any
        // element is mapped; the DAC-bound batches never make this call.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part4AssFiscale3Tmp, dacs );
        int i = 0;
        // The counter keeps output slots aligned with input positions: input {x, null} gives
        // {dtoX, null}, because single toDTO maps null to null.
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part4AssFiscale3Tmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part4AssFiscale3Tmp;
    }

    @Override
    public List<GpxDTOCub2021Part4AssFiscale3> toDTO(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Pre-sized to the input count; add appends in iteration order, so the list ends with
        // exactly dacs.size() entries.
        List<GpxDTOCub2021Part4AssFiscale3> list = new ArrayList<GpxDTOCub2021Part4AssFiscale3>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2021Part4AssFiscale3> toDTOList(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same batch preparation as the array overload, applied to the empty result list before
        // the loop fills it.
        List<GpxDTOCub2021Part4AssFiscale3> list = new ArrayList<GpxDTOCub2021Part4AssFiscale3>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2021Part4AssFiscale3[] toDTOArray(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length is fixed from dacs.size() up front, so a list of 5 fills slots 0 to 4
        // in order.
        GpxDTOCub2021Part4AssFiscale3[] gpxDTOCub2021Part4AssFiscale3Tmp = new GpxDTOCub2021Part4AssFiscale3[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part4AssFiscale3Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part4AssFiscale3Tmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part4AssFiscale3Tmp;
    }

    @Override
    public GpxDACCub2021[] toDAC(GpxDTOCub2021Part4AssFiscale3[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DTO-to-DAC conversion has no batch preparation step; each element goes to single toDAC,
        // and null elements become null slots.
        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.length];
        int i = 0;
        for ( GpxDTOCub2021Part4AssFiscale3 gpxDTOCub2021Part4AssFiscale3 : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part4AssFiscale3 );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public List<GpxDACCub2021> toDAC(List<GpxDTOCub2021Part4AssFiscale3> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each entry is the lookup-supplied DAC produced by single toDAC, in the same order as the
        // input.
        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.size() );
        for ( GpxDTOCub2021Part4AssFiscale3 gpxDTOCub2021Part4AssFiscale3 : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part4AssFiscale3 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2021> toDACList(GpxDTOCub2021Part4AssFiscale3[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array to list of the same length; positions correspond one to one.
        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.length );
        for ( GpxDTOCub2021Part4AssFiscale3 gpxDTOCub2021Part4AssFiscale3 : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part4AssFiscale3 ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2021[] toDACArray(List<GpxDTOCub2021Part4AssFiscale3> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Output size comes from dtos.size() before iterating, so the slots are filled from 0 in
        // list order.
        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2021Part4AssFiscale3 gpxDTOCub2021Part4AssFiscale3 : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part4AssFiscale3 );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public GpxDACCub2021 copyFieldsFromDtoToDac(GpxDTOCub2021Part4AssFiscale3 dto, GpxDACCub2021 dac) throws WebException {
        // With a null dto it returns null and leaves dac as it was; otherwise it fills dac in
        // place and returns that same object.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These assignments come after resolveFakeProxy, so they override whatever it set on the
        // same properties of dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // These 33 properties match, in the same order, those copied by toDAC and toDTO; a
        // property added in one place also needs to be added in the other two. The 261 to 333
        // range does not overlap the Part2 and Part3 groups on GpxDACCub2021.
        dac.setImp261( dto.getImp261() );
        dac.setImp262( dto.getImp262() );
        dac.setImp263( dto.getImp263() );
        dac.setImp264( dto.getImp264() );
        dac.setImp271( dto.getImp271() );
        dac.setImp272( dto.getImp272() );
        dac.setImp273( dto.getImp273() );
        dac.setImp274( dto.getImp274() );
        dac.setCod275( dto.getCod275() );
        dac.setImp281( dto.getImp281() );
        dac.setImp282( dto.getImp282() );
        dac.setImp283( dto.getImp283() );
        dac.setImp284( dto.getImp284() );
        dac.setCod285( dto.getCod285() );
        dac.setImp291( dto.getImp291() );
        dac.setImp292( dto.getImp292() );
        dac.setImp293( dto.getImp293() );
        dac.setImp294( dto.getImp294() );
        dac.setImp301( dto.getImp301() );
        dac.setImp302( dto.getImp302() );
        dac.setImp311( dto.getImp311() );
        dac.setImp312( dto.getImp312() );
        dac.setImp321( dto.getImp321() );
        dac.setImp322( dto.getImp322() );
        // Flags sit between amounts in this sequence (323 and 328), mirroring the layout of the
        // 121 to 128 group in the Part3 mapper.
        dac.setFlg323( dto.getFlg323() );
        dac.setImp324( dto.getImp324() );
        dac.setCod325( dto.getCod325() );
        dac.setImp326( dto.getImp326() );
        dac.setImp327( dto.getImp327() );
        dac.setFlg328( dto.getFlg328() );
        dac.setImp331( dto.getImp331() );
        dac.setImp332( dto.getImp332() );
        dac.setImp333( dto.getImp333() );
        // Cua becomes a GpxDACCua2021 through cdtMapper.resolve given that class; the cast narrows
        // the returned value to it.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );

        return dac;
    }

    @Override
    public GpxDTOCub2021Part4AssFiscale3 toDTO(GpxDACCub2021 dac) throws WebException {
        // Null maps to null, which lets the batch methods keep null positions intact.
        if ( dac == null ) {
            return null;
        }

        // Created first so that resolveProxy can be given an instance of the target DTO type along
        // with the DAC.
        GpxDTOCub2021Part4AssFiscale3 gpxDTOCub2021Part4AssFiscale3 = new GpxDTOCub2021Part4AssFiscale3();
        GpxDTOCub2021Part4AssFiscale3 target = (GpxDTOCub2021Part4AssFiscale3) cdtMapper.resolveProxy( gpxDTOCub2021Part4AssFiscale3, dac );
        // When resolveProxy supplies an object, it is returned unchanged; the new instance stays
        // empty, and no copying or resolveToString happens.
        if ( target != null ) {
            return target;
        }

        // Messages are converted before any other property, matching the order used toward the
        // DAC.
        gpxDTOCub2021Part4AssFiscale3.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2021Part4AssFiscale3.setCRUD( dac.getCRUD() );
        gpxDTOCub2021Part4AssFiscale3.setPkid( dac.getPkid() );
        gpxDTOCub2021Part4AssFiscale3.setImp261( dac.getImp261() );
        gpxDTOCub2021Part4AssFiscale3.setImp262( dac.getImp262() );
        gpxDTOCub2021Part4AssFiscale3.setImp263( dac.getImp263() );
        gpxDTOCub2021Part4AssFiscale3.setImp264( dac.getImp264() );
        gpxDTOCub2021Part4AssFiscale3.setImp271( dac.getImp271() );
        gpxDTOCub2021Part4AssFiscale3.setImp272( dac.getImp272() );
        gpxDTOCub2021Part4AssFiscale3.setImp273( dac.getImp273() );
        gpxDTOCub2021Part4AssFiscale3.setImp274( dac.getImp274() );
        gpxDTOCub2021Part4AssFiscale3.setCod275( dac.getCod275() );
        gpxDTOCub2021Part4AssFiscale3.setImp281( dac.getImp281() );
        gpxDTOCub2021Part4AssFiscale3.setImp282( dac.getImp282() );
        gpxDTOCub2021Part4AssFiscale3.setImp283( dac.getImp283() );
        gpxDTOCub2021Part4AssFiscale3.setImp284( dac.getImp284() );
        gpxDTOCub2021Part4AssFiscale3.setCod285( dac.getCod285() );
        gpxDTOCub2021Part4AssFiscale3.setImp291( dac.getImp291() );
        gpxDTOCub2021Part4AssFiscale3.setImp292( dac.getImp292() );
        gpxDTOCub2021Part4AssFiscale3.setImp293( dac.getImp293() );
        gpxDTOCub2021Part4AssFiscale3.setImp294( dac.getImp294() );
        gpxDTOCub2021Part4AssFiscale3.setImp301( dac.getImp301() );
        gpxDTOCub2021Part4AssFiscale3.setImp302( dac.getImp302() );
        gpxDTOCub2021Part4AssFiscale3.setImp311( dac.getImp311() );
        gpxDTOCub2021Part4AssFiscale3.setImp312( dac.getImp312() );
        gpxDTOCub2021Part4AssFiscale3.setImp321( dac.getImp321() );
        gpxDTOCub2021Part4AssFiscale3.setImp322( dac.getImp322() );
        gpxDTOCub2021Part4AssFiscale3.setFlg323( dac.getFlg323() );
        gpxDTOCub2021Part4AssFiscale3.setImp324( dac.getImp324() );
        gpxDTOCub2021Part4AssFiscale3.setCod325( dac.getCod325() );
        gpxDTOCub2021Part4AssFiscale3.setImp326( dac.getImp326() );
        gpxDTOCub2021Part4AssFiscale3.setImp327( dac.getImp327() );
        gpxDTOCub2021Part4AssFiscale3.setFlg328( dac.getFlg328() );
        gpxDTOCub2021Part4AssFiscale3.setImp331( dac.getImp331() );
        gpxDTOCub2021Part4AssFiscale3.setImp332( dac.getImp332() );
        gpxDTOCub2021Part4AssFiscale3.setImp333( dac.getImp333() );
        // Outbound Cua is built with the static toCdtDTOPkLite, while the inbound direction
        // resolves it through the instance method resolve.
        gpxDTOCub2021Part4AssFiscale3.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Must stay after the setters: it receives the finished DTO and its source DAC.
        CdtMapper.resolveToString( gpxDTOCub2021Part4AssFiscale3, dac );

        return gpxDTOCub2021Part4AssFiscale3;
    }

    @Override
    public GpxDACCub2021 toDAC(GpxDTOCub2021Part4AssFiscale3 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is not built here; cdtMapper.lookup supplies it from the DTO and the DAC class,
        // and the setters below then overwrite its properties from the DTO.
        GpxDACCub2021 gpxDACCub2021 = (GpxDACCub2021) cdtMapper.lookup( dto, GpxDACCub2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2021 );
        // As in copyFieldsFromDtoToDac, this sequence follows resolveFakeProxy, so the DTO's
        // values prevail on each property set.
        gpxDACCub2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2021.setPkid( dto.getPkid() );
        gpxDACCub2021.setCRUD( dto.getCRUD() );
        gpxDACCub2021.setImp261( dto.getImp261() );
        gpxDACCub2021.setImp262( dto.getImp262() );
        gpxDACCub2021.setImp263( dto.getImp263() );
        gpxDACCub2021.setImp264( dto.getImp264() );
        gpxDACCub2021.setImp271( dto.getImp271() );
        gpxDACCub2021.setImp272( dto.getImp272() );
        gpxDACCub2021.setImp273( dto.getImp273() );
        gpxDACCub2021.setImp274( dto.getImp274() );
        gpxDACCub2021.setCod275( dto.getCod275() );
        gpxDACCub2021.setImp281( dto.getImp281() );
        gpxDACCub2021.setImp282( dto.getImp282() );
        gpxDACCub2021.setImp283( dto.getImp283() );
        gpxDACCub2021.setImp284( dto.getImp284() );
        gpxDACCub2021.setCod285( dto.getCod285() );
        gpxDACCub2021.setImp291( dto.getImp291() );
        gpxDACCub2021.setImp292( dto.getImp292() );
        gpxDACCub2021.setImp293( dto.getImp293() );
        gpxDACCub2021.setImp294( dto.getImp294() );
        gpxDACCub2021.setImp301( dto.getImp301() );
        gpxDACCub2021.setImp302( dto.getImp302() );
        gpxDACCub2021.setImp311( dto.getImp311() );
        gpxDACCub2021.setImp312( dto.getImp312() );
        gpxDACCub2021.setImp321( dto.getImp321() );
        gpxDACCub2021.setImp322( dto.getImp322() );
        gpxDACCub2021.setFlg323( dto.getFlg323() );
        gpxDACCub2021.setImp324( dto.getImp324() );
        gpxDACCub2021.setCod325( dto.getCod325() );
        gpxDACCub2021.setImp326( dto.getImp326() );
        gpxDACCub2021.setImp327( dto.getImp327() );
        gpxDACCub2021.setFlg328( dto.getFlg328() );
        gpxDACCub2021.setImp331( dto.getImp331() );
        gpxDACCub2021.setImp332( dto.getImp332() );
        gpxDACCub2021.setImp333( dto.getImp333() );
        // Cua is resolved after all scalar properties, using the same resolve call as
        // copyFieldsFromDtoToDac.
        gpxDACCub2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );

        return gpxDACCub2021;
    }
}
