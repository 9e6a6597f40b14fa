/*
 * Converts between GpxDACCucinps2021 and GpxDTOCucinps2021, one object at a time or in arrays and
 * lists, by filling in the abstract GpxCucinps2021Mapper. Every collection method allocates an
 * output of the same size and hands each element, in order, to the single-object toDTO or toDAC.
 * The DAC-to-DTO collection methods first pass the whole batch to cdtMapper.loadUserLogCache, and
 * the DTO-to-DAC ones do not. The single conversions call cdtMapper proxy, lookup and count
 * helpers around the field-by-field copy. The two helper mappers held in fields are the only state
 * the methods share.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucinps2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCucinps2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCucinps2021MapperImpl extends GpxCucinps2021Mapper {

    /**
     * Both helpers come from MapStruct's Mappers factory, which instantiates the generated
     * implementation of the given mapper class; they are created once per instance of this class
     * and used by every conversion below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns null for a null array and an empty array for an empty one. Otherwise the result
     * keeps the same length and order, and a null element stays null because the single-object
     * toDTO returns null for it, so {a, null, b} becomes {toDTO(a), null, toDTO(b)}.
     */
    @Override
    public GpxDTOCucinps2021[] toDTO(GpxDACCucinps2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinps2021[] gpxDTOCucinps2021Tmp = new GpxDTOCucinps2021[dacs.length];
        // Called once with the still-empty output and the full source before any element is
        // converted, so it has seen the whole batch before each toDTO call turns user ids into DTO
        // values through toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCucinps2021Tmp, dacs );
        // Manual index that keeps each DTO at the position of its source DAC, since the for-each
        // loop gives no index of its own.
        int i = 0;
        for ( GpxDACCucinps2021 gpxDACCucinps2021 : dacs ) {
            gpxDTOCucinps2021Tmp[i] = toDTO( gpxDACCucinps2021 );
            i++;
        }

        return gpxDTOCucinps2021Tmp;
    }

    /**
     * List form of the array conversion above, with the same null, empty and null-element
     * behaviour and the same single loadUserLogCache call before the loop.
     */
    @Override
    public List<GpxDTOCucinps2021> toDTO(List<GpxDACCucinps2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The size argument only sets capacity; the list starts empty and is filled by add in
        // source order.
        List<GpxDTOCucinps2021> list = new ArrayList<GpxDTOCucinps2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinps2021 gpxDACCucinps2021 : dacs ) {
            list.add( toDTO( gpxDACCucinps2021 ) );
        }

        return list;
    }

    /**
     * Array in, list out, following the same per-element rules as the other DAC-to-DTO variants.
     */
    @Override
    public List<GpxDTOCucinps2021> toDTOList(GpxDACCucinps2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinps2021> list = new ArrayList<GpxDTOCucinps2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinps2021 gpxDACCucinps2021 : dacs ) {
            list.add( toDTO( gpxDACCucinps2021 ) );
        }

        return list;
    }

    /**
     * List in, array out; the array is sized from dacs.size() and filled in iteration order.
     */
    @Override
    public GpxDTOCucinps2021[] toDTOArray(List<GpxDACCucinps2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinps2021[] gpxDTOCucinps2021Tmp = new GpxDTOCucinps2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCucinps2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCucinps2021 gpxDACCucinps2021 : dacs ) {
            gpxDTOCucinps2021Tmp[i] = toDTO( gpxDACCucinps2021 );
            i++;
        }

        return gpxDTOCucinps2021Tmp;
    }

    /**
     * Unlike the DAC-to-DTO direction, no batch call happens here. Each DTO goes straight to the
     * single-object toDAC, and a null DTO yields a null entry at the same index.
     */
    @Override
    public GpxDACCucinps2021[] toDAC(GpxDTOCucinps2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinps2021[] gpxDACCucinps2021Tmp = new GpxDACCucinps2021[dtos.length];
        int i = 0;
        for ( GpxDTOCucinps2021 gpxDTOCucinps2021 : dtos ) {
            gpxDACCucinps2021Tmp[i] = toDAC( gpxDTOCucinps2021 );
            i++;
        }

        return gpxDACCucinps2021Tmp;
    }

    /**
     * List form of the DTO-to-DAC conversion: null input gives null, and empty input gives an
     * empty list.
     */
    @Override
    public List<GpxDACCucinps2021> toDAC(List<GpxDTOCucinps2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinps2021> list = new ArrayList<GpxDACCucinps2021>( dtos.size() );
        for ( GpxDTOCucinps2021 gpxDTOCucinps2021 : dtos ) {
            list.add( toDAC( gpxDTOCucinps2021 ) );
        }

        return list;
    }

    /**
     * Array in, list out, converted element by element through toDAC.
     */
    @Override
    public List<GpxDACCucinps2021> toDACList(GpxDTOCucinps2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinps2021> list = new ArrayList<GpxDACCucinps2021>( dtos.length );
        for ( GpxDTOCucinps2021 gpxDTOCucinps2021 : dtos ) {
            list.add( toDAC( gpxDTOCucinps2021 ) );
        }

        return list;
    }

    /**
     * List in, array out, sized from dtos.size() and filled in iteration order.
     */
    @Override
    public GpxDACCucinps2021[] toDACArray(List<GpxDTOCucinps2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinps2021[] gpxDACCucinps2021Tmp = new GpxDACCucinps2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCucinps2021 gpxDTOCucinps2021 : dtos ) {
            gpxDACCucinps2021Tmp[i] = toDAC( gpxDTOCucinps2021 );
            i++;
        }

        return gpxDACCucinps2021Tmp;
    }

    /**
     * Copies into a DAC the caller already holds, whereas toDAC obtains one through
     * cdtMapper.lookup; the field mapping must stay identical to toDAC. A null dto returns null
     * rather than the given dac, and a non-null dto requires a non-null dac because its setters
     * are called directly.
     */
    @Override
    public GpxDACCucinps2021 copyFieldsFromDtoToDac(GpxDTOCucinps2021 dto, GpxDACCucinps2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Most fields are copied as they are; only the message container, the two user ids and the
        // Cua reference go through helper conversions.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO holds the user ids in the form built by toCdtDTOUserLog, and resolve turns each
        // back into the Long the DAC stores.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlg008dic( dto.getFlg008dic() );
        dac.setFlg008nov( dto.getFlg008nov() );
        dac.setFlg008ott( dto.getFlg008ott() );
        dac.setFlg008set( dto.getFlg008set() );
        dac.setFlg008ago( dto.getFlg008ago() );
        dac.setFlg008lug( dto.getFlg008lug() );
        dac.setFlg008giu( dto.getFlg008giu() );
        dac.setFlg008mag( dto.getFlg008mag() );
        dac.setFlg008apr( dto.getFlg008apr() );
        dac.setFlg008mar( dto.getFlg008mar() );
        dac.setFlg008feb( dto.getFlg008feb() );
        dac.setFlg008gen( dto.getFlg008gen() );
        dac.setFlg007( dto.getFlg007() );
        dac.setImp006( dto.getImp006() );
        dac.setImp005( dto.getImp005() );
        dac.setImp004( dto.getImp004() );
        dac.setFlg003( dto.getFlg003() );
        dac.setFlg002( dto.getFlg002() );
        dac.setCod001( dto.getCod001() );
        // The Cua reference is resolved by cdtMapper to a GpxDACCua2021 and cast, whereas toDTO
        // converts it with CdtMapper.toCdtDTOPkLite.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The same dac that was passed in is returned, and resolveCountUpd has run last so nothing
        // earlier in the method overwrites what it sets.
        return dac;
    }

    /**
     * Builds a new DTO, but first lets cdtMapper.resolveProxy look at that empty DTO and the DAC
     * to decide whether another object is returned instead.
     */
    @Override
    public GpxDTOCucinps2021 toDTO(GpxDACCucinps2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCucinps2021 gpxDTOCucinps2021 = new GpxDTOCucinps2021();
        // A non-null result is returned as is and the whole field copy below is skipped; only a
        // null result lets the fresh instance be filled.
        GpxDTOCucinps2021 target = (GpxDTOCucinps2021) cdtMapper.resolveProxy( gpxDTOCucinps2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCucinps2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucinps2021.setCRUD( dac.getCRUD() );
        gpxDTOCucinps2021.setPkid( dac.getPkid() );
        gpxDTOCucinps2021.setDataIns( dac.getDataIns() );
        // User ids are converted through toCdtDTOUserLog, and the collection methods call this
        // only after loadUserLogCache has received the whole batch.
        gpxDTOCucinps2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucinps2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCucinps2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucinps2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCucinps2021.setFlg008dic( dac.getFlg008dic() );
        gpxDTOCucinps2021.setFlg008nov( dac.getFlg008nov() );
        gpxDTOCucinps2021.setFlg008ott( dac.getFlg008ott() );
        gpxDTOCucinps2021.setFlg008set( dac.getFlg008set() );
        gpxDTOCucinps2021.setFlg008ago( dac.getFlg008ago() );
        gpxDTOCucinps2021.setFlg008lug( dac.getFlg008lug() );
        gpxDTOCucinps2021.setFlg008giu( dac.getFlg008giu() );
        gpxDTOCucinps2021.setFlg008mag( dac.getFlg008mag() );
        gpxDTOCucinps2021.setFlg008apr( dac.getFlg008apr() );
        gpxDTOCucinps2021.setFlg008mar( dac.getFlg008mar() );
        gpxDTOCucinps2021.setFlg008feb( dac.getFlg008feb() );
        gpxDTOCucinps2021.setFlg008gen( dac.getFlg008gen() );
        gpxDTOCucinps2021.setFlg007( dac.getFlg007() );
        gpxDTOCucinps2021.setImp006( dac.getImp006() );
        gpxDTOCucinps2021.setImp005( dac.getImp005() );
        gpxDTOCucinps2021.setImp004( dac.getImp004() );
        gpxDTOCucinps2021.setFlg003( dac.getFlg003() );
        gpxDTOCucinps2021.setFlg002( dac.getFlg002() );
        gpxDTOCucinps2021.setCod001( dac.getCod001() );
        // Cua goes through the static CdtMapper.toCdtDTOPkLite rather than through a full mapping
        // of GpxDACCua2021.
        gpxDTOCucinps2021.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Runs after every field is set, so it receives the fully populated DTO together with its
        // source DAC.
        CdtMapper.resolveToString( gpxDTOCucinps2021, dac );

        return gpxDTOCucinps2021;
    }

    /**
     * The DAC instance comes from cdtMapper.lookup on the DTO rather than from a constructor, so
     * the fields below are written onto whatever object that lookup supplies.
     */
    @Override
    public GpxDACCucinps2021 toDAC(GpxDTOCucinps2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCucinps2021 gpxDACCucinps2021 = (GpxDACCucinps2021) cdtMapper.lookup( dto, GpxDACCucinps2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucinps2021 );
        // After resolveFakeProxy, each field is overwritten from the DTO in the same order as in
        // copyFieldsFromDtoToDac, so any change to the mapping has to be made in both methods.
        gpxDACCucinps2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucinps2021.setPkid( dto.getPkid() );
        gpxDACCucinps2021.setCRUD( dto.getCRUD() );
        gpxDACCucinps2021.setDataIns( dto.getDataIns() );
        gpxDACCucinps2021.setDataUpd( dto.getDataUpd() );
        gpxDACCucinps2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucinps2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucinps2021.setCountUpd( dto.getCountUpd() );
        gpxDACCucinps2021.setFlg008dic( dto.getFlg008dic() );
        gpxDACCucinps2021.setFlg008nov( dto.getFlg008nov() );
        gpxDACCucinps2021.setFlg008ott( dto.getFlg008ott() );
        gpxDACCucinps2021.setFlg008set( dto.getFlg008set() );
        gpxDACCucinps2021.setFlg008ago( dto.getFlg008ago() );
        gpxDACCucinps2021.setFlg008lug( dto.getFlg008lug() );
        gpxDACCucinps2021.setFlg008giu( dto.getFlg008giu() );
        gpxDACCucinps2021.setFlg008mag( dto.getFlg008mag() );
        gpxDACCucinps2021.setFlg008apr( dto.getFlg008apr() );
        gpxDACCucinps2021.setFlg008mar( dto.getFlg008mar() );
        gpxDACCucinps2021.setFlg008feb( dto.getFlg008feb() );
        gpxDACCucinps2021.setFlg008gen( dto.getFlg008gen() );
        gpxDACCucinps2021.setFlg007( dto.getFlg007() );
        gpxDACCucinps2021.setImp006( dto.getImp006() );
        gpxDACCucinps2021.setImp005( dto.getImp005() );
        gpxDACCucinps2021.setImp004( dto.getImp004() );
        gpxDACCucinps2021.setFlg003( dto.getFlg003() );
        gpxDACCucinps2021.setFlg002( dto.getFlg002() );
        gpxDACCucinps2021.setCod001( dto.getCod001() );
        gpxDACCucinps2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucinps2021 );

        // resolveCountUpd runs after setCountUpd as the final step, so nothing in this method
        // overwrites what it sets before the DAC is returned.
        return gpxDACCucinps2021;
    }
}
