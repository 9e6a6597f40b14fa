/*
 * Converts GpxDACCucccc2021 objects to GpxDTOCucccc2021 objects and back, one at a time or as
 * arrays and lists in either direction. Every collection method returns null for null input and
 * otherwise hands each element, in order, to the single-object toDTO or toDAC, so the result keeps
 * the input's length. Going to DTOs, loadUserLogCache first receives the whole empty target and
 * all sources, and each element may then be replaced through resolveProxy. Going to DACs, the
 * target comes from cdtMapper.lookup, or from the caller in copyFieldsFromDtoToDac. Messages, user
 * references and the Cua link go through the two helper mappers; the remaining numbered fields are
 * copied unchanged.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucccc2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCucccc2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCucccc2021MapperImpl extends GpxCucccc2021Mapper {

    /**
     * Both helpers come from the MapStruct factory once per mapper instance and are kept in final
     * fields; cdtMapper serves the proxy, lookup, user and Cua calls, and msgMessagesMapper
     * converts the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * The result array has the input's length, and each slot is filled by the single-object toDTO,
     * so a null element stays null at its index: three elements with null at index 1 give three
     * results with null at index 1, and an empty array gives an empty array, not null.
     */
    @Override
    public GpxDTOCucccc2021[] toDTO(GpxDACCucccc2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucccc2021[] gpxDTOCucccc2021Tmp = new GpxDTOCucccc2021[dacs.length];
        // loadUserLogCache gets the still-empty result together with every source before any
        // element is converted, so whatever it prepares is in place for the toCdtDTOUserLog calls
        // made per element.
        cdtMapper.loadUserLogCache( gpxDTOCucccc2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCucccc2021 gpxDACCucccc2021 : dacs ) {
            gpxDTOCucccc2021Tmp[i] = toDTO( gpxDACCucccc2021 );
            i++;
        }

        return gpxDTOCucccc2021Tmp;
    }

    /**
     * Same flow as the array form: a list presized to the input size, loadUserLogCache on the
     * empty list and all sources, then one toDTO call per element in iteration order.
     */
    @Override
    public List<GpxDTOCucccc2021> toDTO(List<GpxDACCucccc2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucccc2021> list = new ArrayList<GpxDTOCucccc2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucccc2021 gpxDACCucccc2021 : dacs ) {
            list.add( toDTO( gpxDACCucccc2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucccc2021> toDTOList(GpxDACCucccc2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucccc2021> list = new ArrayList<GpxDTOCucccc2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucccc2021 gpxDACCucccc2021 : dacs ) {
            list.add( toDTO( gpxDACCucccc2021 ) );
        }

        return list;
    }

    /**
     * The array is sized from dacs.size() and filled through an index that counts loop iterations,
     * so position n holds the conversion of the list's nth element.
     */
    @Override
    public GpxDTOCucccc2021[] toDTOArray(List<GpxDACCucccc2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucccc2021[] gpxDTOCucccc2021Tmp = new GpxDTOCucccc2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCucccc2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCucccc2021 gpxDACCucccc2021 : dacs ) {
            gpxDTOCucccc2021Tmp[i] = toDTO( gpxDACCucccc2021 );
            i++;
        }

        return gpxDTOCucccc2021Tmp;
    }

    /**
     * The DAC direction has no loadUserLogCache step; each element is converted by toDAC(dto) on
     * its own, and null elements come back as null at the same index.
     */
    @Override
    public GpxDACCucccc2021[] toDAC(GpxDTOCucccc2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucccc2021[] gpxDACCucccc2021Tmp = new GpxDACCucccc2021[dtos.length];
        int i = 0;
        for ( GpxDTOCucccc2021 gpxDTOCucccc2021 : dtos ) {
            gpxDACCucccc2021Tmp[i] = toDAC( gpxDTOCucccc2021 );
            i++;
        }

        return gpxDACCucccc2021Tmp;
    }

    /**
     * Keeps order and size: an empty list yields an empty list and a null list yields null.
     */
    @Override
    public List<GpxDACCucccc2021> toDAC(List<GpxDTOCucccc2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucccc2021> list = new ArrayList<GpxDACCucccc2021>( dtos.size() );
        for ( GpxDTOCucccc2021 gpxDTOCucccc2021 : dtos ) {
            list.add( toDAC( gpxDTOCucccc2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucccc2021> toDACList(GpxDTOCucccc2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucccc2021> list = new ArrayList<GpxDACCucccc2021>( dtos.length );
        for ( GpxDTOCucccc2021 gpxDTOCucccc2021 : dtos ) {
            list.add( toDAC( gpxDTOCucccc2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCucccc2021[] toDACArray(List<GpxDTOCucccc2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucccc2021[] gpxDACCucccc2021Tmp = new GpxDACCucccc2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCucccc2021 gpxDTOCucccc2021 : dtos ) {
            gpxDACCucccc2021Tmp[i] = toDAC( gpxDTOCucccc2021 );
            i++;
        }

        return gpxDACCucccc2021Tmp;
    }

    /**
     * Writes the DTO's values into a DAC the caller already holds instead of one from
     * cdtMapper.lookup. A null dto returns null and leaves dac untouched; a non-null dto needs a
     * non-null dac, because dac is dereferenced without a check.
     */
    @Override
    public GpxDACCucccc2021 copyFieldsFromDtoToDac(GpxDTOCucccc2021 dto, GpxDACCucccc2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Copying starts only after resolveFakeProxy has been given dto and dac, so that call sees
        // dac before any of the values below are written into it.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User references arrive as DTO objects and are turned into Long ids by cdtMapper.resolve;
        // toDTO goes the other way with toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImp043( dto.getImp043() );
        dac.setImp044( dto.getImp044() );
        dac.setImp045( dto.getImp045() );
        dac.setImp046( dto.getImp046() );
        dac.setFlg047( dto.getFlg047() );
        dac.setFlg048mag( dto.getFlg048mag() );
        dac.setFlg048dic( dto.getFlg048dic() );
        dac.setFlg048nov( dto.getFlg048nov() );
        dac.setFlg048ott( dto.getFlg048ott() );
        dac.setFlg048set( dto.getFlg048set() );
        dac.setFlg048ago( dto.getFlg048ago() );
        dac.setFlg048lug( dto.getFlg048lug() );
        dac.setFlg048giu( dto.getFlg048giu() );
        dac.setFlg048apr( dto.getFlg048apr() );
        dac.setFlg048mar( dto.getFlg048mar() );
        dac.setFlg048feb( dto.getFlg048feb() );
        dac.setFlg048gen( dto.getFlg048gen() );
        dac.setCod049( dto.getCod049() );
        dac.setCfs050( dto.getCfs050() );
        // The Cua link is resolved by cdtMapper and cast to GpxDACCua2021; toDTO sends it back as
        // a lite key object through toCdtDTOPkLite.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The returned object is the same dac that was passed in, and resolveCountUpd has run
        // after countUpd was copied, so what it sets is what the caller receives.
        return dac;
    }

    /**
     * A fresh DTO is offered to cdtMapper.resolveProxy first; when that returns an object, it is
     * handed back as is and none of the copying below happens.
     */
    @Override
    public GpxDTOCucccc2021 toDTO(GpxDACCucccc2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCucccc2021 gpxDTOCucccc2021 = new GpxDTOCucccc2021();
        GpxDTOCucccc2021 target = (GpxDTOCucccc2021) cdtMapper.resolveProxy( gpxDTOCucccc2021, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null; from here every DAC value is copied onto
        // the fresh DTO.
        gpxDTOCucccc2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucccc2021.setCRUD( dac.getCRUD() );
        gpxDTOCucccc2021.setPkid( dac.getPkid() );
        gpxDTOCucccc2021.setDataIns( dac.getDataIns() );
        gpxDTOCucccc2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucccc2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCucccc2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucccc2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCucccc2021.setImp043( dac.getImp043() );
        gpxDTOCucccc2021.setImp044( dac.getImp044() );
        gpxDTOCucccc2021.setImp045( dac.getImp045() );
        gpxDTOCucccc2021.setImp046( dac.getImp046() );
        gpxDTOCucccc2021.setFlg047( dac.getFlg047() );
        gpxDTOCucccc2021.setFlg048mag( dac.getFlg048mag() );
        gpxDTOCucccc2021.setFlg048dic( dac.getFlg048dic() );
        gpxDTOCucccc2021.setFlg048nov( dac.getFlg048nov() );
        gpxDTOCucccc2021.setFlg048ott( dac.getFlg048ott() );
        gpxDTOCucccc2021.setFlg048set( dac.getFlg048set() );
        gpxDTOCucccc2021.setFlg048ago( dac.getFlg048ago() );
        gpxDTOCucccc2021.setFlg048lug( dac.getFlg048lug() );
        gpxDTOCucccc2021.setFlg048giu( dac.getFlg048giu() );
        gpxDTOCucccc2021.setFlg048apr( dac.getFlg048apr() );
        gpxDTOCucccc2021.setFlg048mar( dac.getFlg048mar() );
        gpxDTOCucccc2021.setFlg048feb( dac.getFlg048feb() );
        gpxDTOCucccc2021.setFlg048gen( dac.getFlg048gen() );
        gpxDTOCucccc2021.setCod049( dac.getCod049() );
        gpxDTOCucccc2021.setCfs050( dac.getCfs050() );
        gpxDTOCucccc2021.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // resolveToString runs last, after every field including cua has been set, so it sees the
        // fully filled DTO.
        CdtMapper.resolveToString( gpxDTOCucccc2021, dac );

        return gpxDTOCucccc2021;
    }

    /**
     * The target DAC is obtained from cdtMapper.lookup for this dto and class rather than supplied
     * by the caller, and the setters below use it without a null check, so lookup must return an
     * instance.
     */
    @Override
    public GpxDACCucccc2021 toDAC(GpxDTOCucccc2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCucccc2021 gpxDACCucccc2021 = (GpxDACCucccc2021) cdtMapper.lookup( dto, GpxDACCucccc2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucccc2021 );
        gpxDACCucccc2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucccc2021.setPkid( dto.getPkid() );
        gpxDACCucccc2021.setCRUD( dto.getCRUD() );
        gpxDACCucccc2021.setDataIns( dto.getDataIns() );
        gpxDACCucccc2021.setDataUpd( dto.getDataUpd() );
        gpxDACCucccc2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucccc2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucccc2021.setCountUpd( dto.getCountUpd() );
        gpxDACCucccc2021.setImp043( dto.getImp043() );
        gpxDACCucccc2021.setImp044( dto.getImp044() );
        gpxDACCucccc2021.setImp045( dto.getImp045() );
        gpxDACCucccc2021.setImp046( dto.getImp046() );
        gpxDACCucccc2021.setFlg047( dto.getFlg047() );
        gpxDACCucccc2021.setFlg048mag( dto.getFlg048mag() );
        gpxDACCucccc2021.setFlg048dic( dto.getFlg048dic() );
        gpxDACCucccc2021.setFlg048nov( dto.getFlg048nov() );
        gpxDACCucccc2021.setFlg048ott( dto.getFlg048ott() );
        gpxDACCucccc2021.setFlg048set( dto.getFlg048set() );
        gpxDACCucccc2021.setFlg048ago( dto.getFlg048ago() );
        gpxDACCucccc2021.setFlg048lug( dto.getFlg048lug() );
        gpxDACCucccc2021.setFlg048giu( dto.getFlg048giu() );
        gpxDACCucccc2021.setFlg048apr( dto.getFlg048apr() );
        gpxDACCucccc2021.setFlg048mar( dto.getFlg048mar() );
        gpxDACCucccc2021.setFlg048feb( dto.getFlg048feb() );
        gpxDACCucccc2021.setFlg048gen( dto.getFlg048gen() );
        gpxDACCucccc2021.setCod049( dto.getCod049() );
        gpxDACCucccc2021.setCfs050( dto.getCfs050() );
        gpxDACCucccc2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucccc2021 );

        return gpxDACCucccc2021;
    }
}
