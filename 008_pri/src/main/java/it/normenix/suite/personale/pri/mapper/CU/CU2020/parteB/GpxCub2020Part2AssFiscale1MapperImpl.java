/*
 * Converts between GpxDACCub2020 and GpxDTOCub2020Part2AssFiscale1, for single objects, arrays and
 * lists. The collection methods only loop and delegate to the single-object toDTO or toDAC. The
 * DAC-to-DTO ones first call cdtMapper.loadUserLogCache once for the whole batch. The
 * single-object methods hold the field copying and the proxy steps: resolveProxy may replace the
 * DTO outright, and lookup supplies the DAC. The mapped properties, Cod051 to Imp112, differ from
 * those of the Part1 and Part3 mappers, which target the same DAC class.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part2AssFiscale1;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete body of the abstract mapper. It covers messages, pkid, CRUD, Cod051, Flg052, Flg053,
 * Cod054, Cod055, Imp061–064, Imp071–074, Cod075, Imp081–084, Cod085, Imp091–094, Imp101–102,
 * Imp111–112 and cua.
 */
public class GpxCub2020Part2AssFiscale1MapperImpl extends GpxCub2020Part2AssFiscale1Mapper {

    /**
     * cdtMapper and msgMessagesMapper are taken from MapStruct's Mappers factory when the object
     * is built and are used by every conversion method below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null array returns null. Otherwise the result has the same length and order as the input,
     * and a null element becomes null at its own index, because toDTO returns null for null input.
     */
    @Override
    public GpxDTOCub2020Part2AssFiscale1[] toDTO(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part2AssFiscale1[] gpxDTOCub2020Part2AssFiscale1Tmp = new GpxDTOCub2020Part2AssFiscale1[dacs.length];
        // The cache preload runs once, before the loop, with the empty result array and all source
        // DACs, so it happens ahead of every per-element toDTO.
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part2AssFiscale1Tmp, dacs );
        // i is the write position, so the element read k-th goes to index k; an empty input leaves
        // the loop idle and returns a zero-length array.
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part2AssFiscale1Tmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part2AssFiscale1Tmp;
    }

    @Override
    public List<GpxDTOCub2020Part2AssFiscale1> toDTO(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is set from dacs.size(), and the cache is loaded once before the adds, as in
        // the array version.
        List<GpxDTOCub2020Part2AssFiscale1> list = new ArrayList<GpxDTOCub2020Part2AssFiscale1>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2020Part2AssFiscale1> toDTOList(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same rules as the array-to-array method, but the result is a list presized to
        // dacs.length.
        List<GpxDTOCub2020Part2AssFiscale1> list = new ArrayList<GpxDTOCub2020Part2AssFiscale1>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2020Part2AssFiscale1[] toDTOArray(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized from dacs.size() before iterating and is then filled by position in
        // iteration order.
        GpxDTOCub2020Part2AssFiscale1[] gpxDTOCub2020Part2AssFiscale1Tmp = new GpxDTOCub2020Part2AssFiscale1[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part2AssFiscale1Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part2AssFiscale1Tmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part2AssFiscale1Tmp;
    }

    /**
     * DTO-to-DAC collection conversions have no cache preload. Null input gives null, order is
     * kept, and each element is converted through toDAC, including its lookup.
     */
    @Override
    public GpxDACCub2020[] toDAC(GpxDTOCub2020Part2AssFiscale1[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.length];
        int i = 0;
        for ( GpxDTOCub2020Part2AssFiscale1 gpxDTOCub2020Part2AssFiscale1 : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part2AssFiscale1 );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    @Override
    public List<GpxDACCub2020> toDAC(List<GpxDTOCub2020Part2AssFiscale1> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.size() );
        for ( GpxDTOCub2020Part2AssFiscale1 gpxDTOCub2020Part2AssFiscale1 : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part2AssFiscale1 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2020> toDACList(GpxDTOCub2020Part2AssFiscale1[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.length );
        for ( GpxDTOCub2020Part2AssFiscale1 gpxDTOCub2020Part2AssFiscale1 : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part2AssFiscale1 ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2020[] toDACArray(List<GpxDTOCub2020Part2AssFiscale1> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2020Part2AssFiscale1 gpxDTOCub2020Part2AssFiscale1 : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part2AssFiscale1 );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    /**
     * Fills the given dac from dto and returns the same dac, not a new object. A null dto returns
     * null. Only this part's properties, plus messages, pkid, CRUD and cua, are set; every other
     * property on dac keeps its current value.
     */
    @Override
    public GpxDACCub2020 copyFieldsFromDtoToDac(GpxDTOCub2020Part2AssFiscale1 dto, GpxDACCub2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Messages are converted into the DAC container type by msgMessagesMapper before the
        // scalar properties are copied.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setCod051( dto.getCod051() );
        dac.setFlg052( dto.getFlg052() );
        dac.setFlg053( dto.getFlg053() );
        dac.setCod054( dto.getCod054() );
        dac.setCod055( dto.getCod055() );
        dac.setImp061( dto.getImp061() );
        dac.setImp062( dto.getImp062() );
        dac.setImp063( dto.getImp063() );
        dac.setImp064( dto.getImp064() );
        dac.setImp071( dto.getImp071() );
        dac.setImp072( dto.getImp072() );
        dac.setImp073( dto.getImp073() );
        dac.setImp074( dto.getImp074() );
        dac.setCod075( dto.getCod075() );
        dac.setImp081( dto.getImp081() );
        dac.setImp082( dto.getImp082() );
        dac.setImp083( dto.getImp083() );
        dac.setImp084( dto.getImp084() );
        dac.setCod085( dto.getCod085() );
        dac.setImp091( dto.getImp091() );
        dac.setImp092( dto.getImp092() );
        dac.setImp093( dto.getImp093() );
        dac.setImp094( dto.getImp094() );
        dac.setImp101( dto.getImp101() );
        dac.setImp102( dto.getImp102() );
        dac.setImp111( dto.getImp111() );
        dac.setImp112( dto.getImp112() );
        // cua goes through cdtMapper.resolve with GpxDACCua2018 as the target class, and the
        // result is cast to that type.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );

        return dac;
    }

    /**
     * Single-object DAC-to-DTO conversion, called once per element by the four DAC-to-DTO
     * collection methods. Null in gives null out.
     */
    @Override
    public GpxDTOCub2020Part2AssFiscale1 toDTO(GpxDACCub2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2020Part2AssFiscale1 gpxDTOCub2020Part2AssFiscale1 = new GpxDTOCub2020Part2AssFiscale1();
        // resolveProxy gets the new DTO and the source DAC. A non-null result is returned at once,
        // so none of the copying below applies to it.
        GpxDTOCub2020Part2AssFiscale1 target = (GpxDTOCub2020Part2AssFiscale1) cdtMapper.resolveProxy( gpxDTOCub2020Part2AssFiscale1, dac );
        if ( target != null ) {
            return target;
        }

        // Only when resolveProxy returned null is the new DTO filled, starting with the converted
        // messages container.
        gpxDTOCub2020Part2AssFiscale1.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2020Part2AssFiscale1.setCRUD( dac.getCRUD() );
        gpxDTOCub2020Part2AssFiscale1.setPkid( dac.getPkid() );
        gpxDTOCub2020Part2AssFiscale1.setCod051( dac.getCod051() );
        gpxDTOCub2020Part2AssFiscale1.setFlg052( dac.getFlg052() );
        gpxDTOCub2020Part2AssFiscale1.setFlg053( dac.getFlg053() );
        gpxDTOCub2020Part2AssFiscale1.setCod054( dac.getCod054() );
        gpxDTOCub2020Part2AssFiscale1.setCod055( dac.getCod055() );
        gpxDTOCub2020Part2AssFiscale1.setImp061( dac.getImp061() );
        gpxDTOCub2020Part2AssFiscale1.setImp062( dac.getImp062() );
        gpxDTOCub2020Part2AssFiscale1.setImp063( dac.getImp063() );
        gpxDTOCub2020Part2AssFiscale1.setImp064( dac.getImp064() );
        gpxDTOCub2020Part2AssFiscale1.setImp071( dac.getImp071() );
        gpxDTOCub2020Part2AssFiscale1.setImp072( dac.getImp072() );
        gpxDTOCub2020Part2AssFiscale1.setImp073( dac.getImp073() );
        gpxDTOCub2020Part2AssFiscale1.setImp074( dac.getImp074() );
        gpxDTOCub2020Part2AssFiscale1.setCod075( dac.getCod075() );
        gpxDTOCub2020Part2AssFiscale1.setImp081( dac.getImp081() );
        gpxDTOCub2020Part2AssFiscale1.setImp082( dac.getImp082() );
        gpxDTOCub2020Part2AssFiscale1.setImp083( dac.getImp083() );
        gpxDTOCub2020Part2AssFiscale1.setImp084( dac.getImp084() );
        gpxDTOCub2020Part2AssFiscale1.setCod085( dac.getCod085() );
        gpxDTOCub2020Part2AssFiscale1.setImp091( dac.getImp091() );
        gpxDTOCub2020Part2AssFiscale1.setImp092( dac.getImp092() );
        gpxDTOCub2020Part2AssFiscale1.setImp093( dac.getImp093() );
        gpxDTOCub2020Part2AssFiscale1.setImp094( dac.getImp094() );
        gpxDTOCub2020Part2AssFiscale1.setImp101( dac.getImp101() );
        gpxDTOCub2020Part2AssFiscale1.setImp102( dac.getImp102() );
        gpxDTOCub2020Part2AssFiscale1.setImp111( dac.getImp111() );
        gpxDTOCub2020Part2AssFiscale1.setImp112( dac.getImp112() );
        // cua is turned into a DTO by the static CdtMapper.toCdtDTOPkLite, not by
        // cdtMapper.resolve as in toDAC.
        gpxDTOCub2020Part2AssFiscale1.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Called only after all properties, cua included, are set on the DTO.
        CdtMapper.resolveToString( gpxDTOCub2020Part2AssFiscale1, dac );

        return gpxDTOCub2020Part2AssFiscale1;
    }

    /**
     * Single-object DTO-to-DAC conversion used by all four DTO-to-DAC collection methods.
     */
    @Override
    public GpxDACCub2020 toDAC(GpxDTOCub2020Part2AssFiscale1 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is fetched by cdtMapper.lookup and cast. The assignments below replace only this
        // part's properties, messages, pkid, CRUD and cua, so any other state on the returned
        // object is left as found.
        GpxDACCub2020 gpxDACCub2020 = (GpxDACCub2020) cdtMapper.lookup( dto, GpxDACCub2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2020 );
        gpxDACCub2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2020.setPkid( dto.getPkid() );
        gpxDACCub2020.setCRUD( dto.getCRUD() );
        gpxDACCub2020.setCod051( dto.getCod051() );
        gpxDACCub2020.setFlg052( dto.getFlg052() );
        gpxDACCub2020.setFlg053( dto.getFlg053() );
        gpxDACCub2020.setCod054( dto.getCod054() );
        gpxDACCub2020.setCod055( dto.getCod055() );
        gpxDACCub2020.setImp061( dto.getImp061() );
        gpxDACCub2020.setImp062( dto.getImp062() );
        gpxDACCub2020.setImp063( dto.getImp063() );
        gpxDACCub2020.setImp064( dto.getImp064() );
        gpxDACCub2020.setImp071( dto.getImp071() );
        gpxDACCub2020.setImp072( dto.getImp072() );
        gpxDACCub2020.setImp073( dto.getImp073() );
        gpxDACCub2020.setImp074( dto.getImp074() );
        gpxDACCub2020.setCod075( dto.getCod075() );
        gpxDACCub2020.setImp081( dto.getImp081() );
        gpxDACCub2020.setImp082( dto.getImp082() );
        gpxDACCub2020.setImp083( dto.getImp083() );
        gpxDACCub2020.setImp084( dto.getImp084() );
        gpxDACCub2020.setCod085( dto.getCod085() );
        gpxDACCub2020.setImp091( dto.getImp091() );
        gpxDACCub2020.setImp092( dto.getImp092() );
        gpxDACCub2020.setImp093( dto.getImp093() );
        gpxDACCub2020.setImp094( dto.getImp094() );
        gpxDACCub2020.setImp101( dto.getImp101() );
        gpxDACCub2020.setImp102( dto.getImp102() );
        gpxDACCub2020.setImp111( dto.getImp111() );
        gpxDACCub2020.setImp112( dto.getImp112() );
        // cua is resolved to a full GpxDACCua2018, the reverse of the pk-lite form that toDTO
        // produces.
        gpxDACCub2020.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );

        return gpxDACCub2020;
    }
}
