/*
 * Converts between GpxDACCub2021 and the view object GpxDTOCub2021Part3AssFiscale2, carrying
 * messages, Pkid, CRUD, Cua and the amount, flag and code properties numbered 121 to 166. The
 * single-object toDTO and toDAC perform the copies, and every array and list overload delegates to
 * them element by element after a null check, preserving order and length. Before converting any
 * element, the DTO-bound batches call cdtMapper.loadUserLogCache once. toDTO can short-circuit
 * with an object from cdtMapper.resolveProxy, toDAC fills an instance from cdtMapper.lookup, and
 * copyFieldsFromDtoToDac fills a caller-supplied DAC.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part3AssFiscale2;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper whose only state is the two helper mappers below; each conversion copies
 * properties one by one.
 */
public class GpxCub2021Part3AssFiscale2MapperImpl extends GpxCub2021Part3AssFiscale2Mapper {

    /**
     * Obtained through MapStruct's Mappers factory when the instance is built; it serves proxy
     * handling, lookup, reference resolution and batch preparation in both directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Handles the messages container, which is the first property each single-object mapping
     * copies.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCub2021Part3AssFiscale2[] toDTO(GpxDACCub2021[] dacs) throws WebException {
        // Null in gives null out; a zero-length array gives a zero-length result.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part3AssFiscale2[] gpxDTOCub2021Part3AssFiscale2Tmp = new GpxDTOCub2021Part3AssFiscale2[dacs.length];
        // Runs before the loop, so it sees the still-empty target array and the full source array;
        // toDAC batches never call it.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part3AssFiscale2Tmp, dacs );
        int i = 0;
        // Position i of the output corresponds to position i of the input; a null input element
        // produces a null entry.
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part3AssFiscale2Tmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part3AssFiscale2Tmp;
    }

    @Override
    public List<GpxDTOCub2021Part3AssFiscale2> toDTO(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity only: the list begins empty and ends with one entry per input element, nulls
        // included.
        List<GpxDTOCub2021Part3AssFiscale2> list = new ArrayList<GpxDTOCub2021Part3AssFiscale2>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2021Part3AssFiscale2> toDTOList(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Converts an array to a list of equal length, for example 4 elements in, 4 entries out in
        // the same order.
        List<GpxDTOCub2021Part3AssFiscale2> list = new ArrayList<GpxDTOCub2021Part3AssFiscale2>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2021Part3AssFiscale2[] toDTOArray(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Output length comes from dacs.size() before the loop; each iteration fills the next slot
        // through single toDTO.
        GpxDTOCub2021Part3AssFiscale2[] gpxDTOCub2021Part3AssFiscale2Tmp = new GpxDTOCub2021Part3AssFiscale2[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part3AssFiscale2Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part3AssFiscale2Tmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part3AssFiscale2Tmp;
    }

    @Override
    public GpxDACCub2021[] toDAC(GpxDTOCub2021Part3AssFiscale2[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No batch preparation in this direction; each DTO is handed to single toDAC, and a null
        // DTO leaves a null slot.
        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.length];
        int i = 0;
        for ( GpxDTOCub2021Part3AssFiscale2 gpxDTOCub2021Part3AssFiscale2 : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part3AssFiscale2 );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public List<GpxDACCub2021> toDAC(List<GpxDTOCub2021Part3AssFiscale2> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Entries are the instances single toDAC took from cdtMapper.lookup, in the order of the
        // input list.
        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.size() );
        for ( GpxDTOCub2021Part3AssFiscale2 gpxDTOCub2021Part3AssFiscale2 : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part3AssFiscale2 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2021> toDACList(GpxDTOCub2021Part3AssFiscale2[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.length );
        for ( GpxDTOCub2021Part3AssFiscale2 gpxDTOCub2021Part3AssFiscale2 : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part3AssFiscale2 ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2021[] toDACArray(List<GpxDTOCub2021Part3AssFiscale2> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2021Part3AssFiscale2 gpxDTOCub2021Part3AssFiscale2 : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part3AssFiscale2 );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public GpxDACCub2021 copyFieldsFromDtoToDac(GpxDTOCub2021Part3AssFiscale2 dto, GpxDACCub2021 dac) throws WebException {
        // A null dto returns null without touching dac. Otherwise dac is modified in place and
        // returned, so the result is the argument itself.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Set after resolveFakeProxy, so these values override anything it wrote to the same
        // properties.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The same 23 properties as in toDAC and toDTO; keeping the three lists identical keeps
        // round trips lossless for this group. Numbers 121 to 166 do not overlap the groups
        // written by the Part2 and Part4 mappers on the same DAC type.
        dac.setImp121( dto.getImp121() );
        dac.setImp122( dto.getImp122() );
        dac.setFlg123( dto.getFlg123() );
        dac.setImp124( dto.getImp124() );
        dac.setCod125( dto.getCod125() );
        dac.setImp126( dto.getImp126() );
        dac.setImp127( dto.getImp127() );
        dac.setFlg128( dto.getFlg128() );
        dac.setImp131( dto.getImp131() );
        dac.setImp132( dto.getImp132() );
        dac.setImp133( dto.getImp133() );
        dac.setImp141( dto.getImp141() );
        dac.setImp142( dto.getImp142() );
        dac.setImp143( dto.getImp143() );
        dac.setImp151( dto.getImp151() );
        dac.setImp152( dto.getImp152() );
        dac.setImp153( dto.getImp153() );
        dac.setImp161( dto.getImp161() );
        dac.setImp162( dto.getImp162() );
        dac.setImp163( dto.getImp163() );
        dac.setImp164( dto.getImp164() );
        dac.setImp165( dto.getImp165() );
        dac.setImp166( dto.getImp166() );
        // Cua is resolved to a GpxDACCua2021 by cdtMapper.resolve with the class as argument; the
        // cast matches that requested type.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );

        return dac;
    }

    @Override
    public GpxDTOCub2021Part3AssFiscale2 toDTO(GpxDACCub2021 dac) throws WebException {
        if ( dac == null ) {
            // Returning null here is what lets batch conversions keep null entries in place.
            return null;
        }

        GpxDTOCub2021Part3AssFiscale2 gpxDTOCub2021Part3AssFiscale2 = new GpxDTOCub2021Part3AssFiscale2();
        // The fresh instance is passed so resolveProxy knows the target type; when it returns
        // non-null, that object is the result.
        GpxDTOCub2021Part3AssFiscale2 target = (GpxDTOCub2021Part3AssFiscale2) cdtMapper.resolveProxy( gpxDTOCub2021Part3AssFiscale2, dac );
        if ( target != null ) {
            // Early return: nothing is copied into either object, and resolveToString is skipped.
            return target;
        }

        gpxDTOCub2021Part3AssFiscale2.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2021Part3AssFiscale2.setCRUD( dac.getCRUD() );
        gpxDTOCub2021Part3AssFiscale2.setPkid( dac.getPkid() );
        gpxDTOCub2021Part3AssFiscale2.setImp121( dac.getImp121() );
        gpxDTOCub2021Part3AssFiscale2.setImp122( dac.getImp122() );
        gpxDTOCub2021Part3AssFiscale2.setFlg123( dac.getFlg123() );
        gpxDTOCub2021Part3AssFiscale2.setImp124( dac.getImp124() );
        gpxDTOCub2021Part3AssFiscale2.setCod125( dac.getCod125() );
        gpxDTOCub2021Part3AssFiscale2.setImp126( dac.getImp126() );
        gpxDTOCub2021Part3AssFiscale2.setImp127( dac.getImp127() );
        gpxDTOCub2021Part3AssFiscale2.setFlg128( dac.getFlg128() );
        gpxDTOCub2021Part3AssFiscale2.setImp131( dac.getImp131() );
        gpxDTOCub2021Part3AssFiscale2.setImp132( dac.getImp132() );
        gpxDTOCub2021Part3AssFiscale2.setImp133( dac.getImp133() );
        gpxDTOCub2021Part3AssFiscale2.setImp141( dac.getImp141() );
        gpxDTOCub2021Part3AssFiscale2.setImp142( dac.getImp142() );
        gpxDTOCub2021Part3AssFiscale2.setImp143( dac.getImp143() );
        gpxDTOCub2021Part3AssFiscale2.setImp151( dac.getImp151() );
        gpxDTOCub2021Part3AssFiscale2.setImp152( dac.getImp152() );
        gpxDTOCub2021Part3AssFiscale2.setImp153( dac.getImp153() );
        gpxDTOCub2021Part3AssFiscale2.setImp161( dac.getImp161() );
        gpxDTOCub2021Part3AssFiscale2.setImp162( dac.getImp162() );
        gpxDTOCub2021Part3AssFiscale2.setImp163( dac.getImp163() );
        gpxDTOCub2021Part3AssFiscale2.setImp164( dac.getImp164() );
        gpxDTOCub2021Part3AssFiscale2.setImp165( dac.getImp165() );
        gpxDTOCub2021Part3AssFiscale2.setImp166( dac.getImp166() );
        // Outbound Cua uses the static toCdtDTOPkLite, unlike the inbound resolve call.
        gpxDTOCub2021Part3AssFiscale2.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Placed after all setters so that the call gets the fully populated DTO and its source
        // DAC.
        CdtMapper.resolveToString( gpxDTOCub2021Part3AssFiscale2, dac );

        return gpxDTOCub2021Part3AssFiscale2;
    }

    @Override
    public GpxDACCub2021 toDAC(GpxDTOCub2021Part3AssFiscale2 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // cdtMapper.lookup, given the DTO and the DAC class, supplies the instance to fill; every
        // property below is then overwritten from the DTO.
        GpxDACCub2021 gpxDACCub2021 = (GpxDACCub2021) cdtMapper.lookup( dto, GpxDACCub2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2021 );
        // Follows resolveFakeProxy, so the DTO's values win for every property set here.
        gpxDACCub2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2021.setPkid( dto.getPkid() );
        gpxDACCub2021.setCRUD( dto.getCRUD() );
        gpxDACCub2021.setImp121( dto.getImp121() );
        gpxDACCub2021.setImp122( dto.getImp122() );
        gpxDACCub2021.setFlg123( dto.getFlg123() );
        gpxDACCub2021.setImp124( dto.getImp124() );
        gpxDACCub2021.setCod125( dto.getCod125() );
        gpxDACCub2021.setImp126( dto.getImp126() );
        gpxDACCub2021.setImp127( dto.getImp127() );
        gpxDACCub2021.setFlg128( dto.getFlg128() );
        gpxDACCub2021.setImp131( dto.getImp131() );
        gpxDACCub2021.setImp132( dto.getImp132() );
        gpxDACCub2021.setImp133( dto.getImp133() );
        gpxDACCub2021.setImp141( dto.getImp141() );
        gpxDACCub2021.setImp142( dto.getImp142() );
        gpxDACCub2021.setImp143( dto.getImp143() );
        gpxDACCub2021.setImp151( dto.getImp151() );
        gpxDACCub2021.setImp152( dto.getImp152() );
        gpxDACCub2021.setImp153( dto.getImp153() );
        gpxDACCub2021.setImp161( dto.getImp161() );
        gpxDACCub2021.setImp162( dto.getImp162() );
        gpxDACCub2021.setImp163( dto.getImp163() );
        gpxDACCub2021.setImp164( dto.getImp164() );
        gpxDACCub2021.setImp165( dto.getImp165() );
        gpxDACCub2021.setImp166( dto.getImp166() );
        // Cua is set last, after all scalar properties, using the same resolve call as
        // copyFieldsFromDtoToDac.
        gpxDACCub2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );

        return gpxDACCub2021;
    }
}
