/*
 * Converts GpxDACCucccc2018 objects into GpxDTOCucccc2018 objects and back, one at a time or as
 * arrays and lists. Collection methods return null for null input, keep size and order, and
 * delegate each element to the single toDTO or toDAC. Only the DTO-bound ones first hand the whole
 * batch to cdtMapper.loadUserLogCache. Each single conversion copies audit data and the numbered
 * imp, flg, cod and cfs fields one to one. Unlike the other two mappers here, it converts cua in
 * full through GpxCua2018Mapper in both directions, so every record conversion also runs a cua
 * conversion.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCucccc2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCucccc2018;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of GpxCucccc2018Mapper; besides cdtMapper and msgMessagesMapper it holds
 * a GpxCua2018Mapper, matching the uses list of its abstract parent.
 */
public class GpxCucccc2018MapperImpl extends GpxCucccc2018Mapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Obtained from MapStruct's Mappers factory like the other two helpers; toDTO, toDAC and
     * copyFieldsFromDtoToDac call it for the nested cua.
     */
    private final GpxCua2018Mapper gpxCua2018Mapper = Mappers.getMapper( GpxCua2018Mapper.class );

    @Override
    public GpxDTOCucccc2018[] toDTO(GpxDACCucccc2018[] dacs) throws WebException {
        // Null stays null; an empty array gives an empty array after a zero-length
        // loadUserLogCache call.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucccc2018[] gpxDTOCucccc2018Tmp = new GpxDTOCucccc2018[dacs.length];
        // The batch call is made once, before the loop, with the empty target and all sources, so
        // anything it sets up is ready before the first toCdtDTOUserLog call in toDTO.
        cdtMapper.loadUserLogCache( gpxDTOCucccc2018Tmp, dacs );
        int i = 0;
        // Slot i of the result always comes from slot i of dacs; a null source leaves a null slot
        // because toDTO returns null for it.
        for ( GpxDACCucccc2018 gpxDACCucccc2018 : dacs ) {
            gpxDTOCucccc2018Tmp[i] = toDTO( gpxDACCucccc2018 );
            i++;
        }

        return gpxDTOCucccc2018Tmp;
    }

    @Override
    public List<GpxDTOCucccc2018> toDTO(List<GpxDACCucccc2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity equals the source size and add appends in order, so for [x, y] the result is
        // [toDTO(x), toDTO(y)].
        List<GpxDTOCucccc2018> list = new ArrayList<GpxDTOCucccc2018>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucccc2018 gpxDACCucccc2018 : dacs ) {
            list.add( toDTO( gpxDACCucccc2018 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucccc2018> toDTOList(GpxDACCucccc2018[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array in, list out, following the same null rule, batch call and order as the
        // array-to-array version.
        List<GpxDTOCucccc2018> list = new ArrayList<GpxDTOCucccc2018>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucccc2018 gpxDACCucccc2018 : dacs ) {
            list.add( toDTO( gpxDACCucccc2018 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCucccc2018[] toDTOArray(List<GpxDACCucccc2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The length is fixed from dacs.size() up front, so the list has to keep its size during
        // the loop.
        GpxDTOCucccc2018[] gpxDTOCucccc2018Tmp = new GpxDTOCucccc2018[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCucccc2018Tmp, dacs );
        int i = 0;
        for ( GpxDACCucccc2018 gpxDACCucccc2018 : dacs ) {
            gpxDTOCucccc2018Tmp[i] = toDTO( gpxDACCucccc2018 );
            i++;
        }

        return gpxDTOCucccc2018Tmp;
    }

    @Override
    public GpxDACCucccc2018[] toDAC(GpxDTOCucccc2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // There is no batch call here: each element is converted on its own through toDAC, which
        // looks up its own target.
        GpxDACCucccc2018[] gpxDACCucccc2018Tmp = new GpxDACCucccc2018[dtos.length];
        int i = 0;
        for ( GpxDTOCucccc2018 gpxDTOCucccc2018 : dtos ) {
            gpxDACCucccc2018Tmp[i] = toDAC( gpxDTOCucccc2018 );
            i++;
        }

        return gpxDACCucccc2018Tmp;
    }

    @Override
    public List<GpxDACCucccc2018> toDAC(List<GpxDTOCucccc2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucccc2018> list = new ArrayList<GpxDACCucccc2018>( dtos.size() );
        for ( GpxDTOCucccc2018 gpxDTOCucccc2018 : dtos ) {
            list.add( toDAC( gpxDTOCucccc2018 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucccc2018> toDACList(GpxDTOCucccc2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucccc2018> list = new ArrayList<GpxDACCucccc2018>( dtos.length );
        for ( GpxDTOCucccc2018 gpxDTOCucccc2018 : dtos ) {
            list.add( toDAC( gpxDTOCucccc2018 ) );
        }

        return list;
    }

    @Override
    public GpxDACCucccc2018[] toDACArray(List<GpxDTOCucccc2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucccc2018[] gpxDACCucccc2018Tmp = new GpxDACCucccc2018[dtos.size()];
        int i = 0;
        for ( GpxDTOCucccc2018 gpxDTOCucccc2018 : dtos ) {
            gpxDACCucccc2018Tmp[i] = toDAC( gpxDTOCucccc2018 );
            i++;
        }

        return gpxDACCucccc2018Tmp;
    }

    @Override
    public GpxDACCucccc2018 copyFieldsFromDtoToDac(GpxDTOCucccc2018 dto, GpxDACCucccc2018 dac) throws WebException {
        // Writes into the caller's dac rather than a looked-up one. With a null dto it returns
        // null and copies nothing; with a non-null dto the dac must be non-null because the
        // setters are called directly.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Because they run after resolveFakeProxy, these assignments win over anything it put in
        // the same fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User references become Long ids through cdtMapper.resolve; toDTO goes the other way with
        // toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // CdtMapper.resolveCountUpd is called after all setters, so whatever it writes to countUpd
        // supersedes this copy.
        dac.setCountUpd( dto.getCountUpd() );
        // The whole cua goes through GpxCua2018Mapper.toDAC, whereas the other two mappers only
        // resolve cua through cdtMapper; a WebException thrown there leaves this method uncaught.
        dac.setCua( gpxCua2018Mapper.toDAC( dto.getCua() ) );
        dac.setImp043( dto.getImp043() );
        dac.setImp044( dto.getImp044() );
        dac.setImp045( dto.getImp045() );
        dac.setImp046( dto.getImp046() );
        dac.setFlg047( dto.getFlg047() );
        // Twelve flg048 variants follow, each copied from the getter of the same name; toDTO and
        // toDAC list them in the same order.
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
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCucccc2018 toDTO(GpxDACCucccc2018 dac) throws WebException {
        // Returning null here is what gives the collection methods their null slots.
        if ( dac == null ) {
            return null;
        }

        GpxDTOCucccc2018 gpxDTOCucccc2018 = new GpxDTOCucccc2018();
        // A non-null result from resolveProxy is returned in place of the fresh DTO and nothing
        // below runs; only a null result leads to the field copy.
        GpxDTOCucccc2018 target = (GpxDTOCucccc2018) cdtMapper.resolveProxy( gpxDTOCucccc2018, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCucccc2018.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucccc2018.setCRUD( dac.getCRUD() );
        gpxDTOCucccc2018.setPkid( dac.getPkid() );
        gpxDTOCucccc2018.setDataIns( dac.getDataIns() );
        // User ids go through toCdtDTOUserLog, the step the batch methods prepare for with
        // loadUserLogCache.
        gpxDTOCucccc2018.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucccc2018.setDataUpd( dac.getDataUpd() );
        gpxDTOCucccc2018.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucccc2018.setCountUpd( dac.getCountUpd() );
        // cua is mapped by GpxCua2018Mapper.toDTO instead of the CdtMapper.toCdtDTOPkLite call
        // used by the other mappers here.
        gpxDTOCucccc2018.setCua( gpxCua2018Mapper.toDTO( dac.getCua() ) );
        gpxDTOCucccc2018.setImp043( dac.getImp043() );
        gpxDTOCucccc2018.setImp044( dac.getImp044() );
        gpxDTOCucccc2018.setImp045( dac.getImp045() );
        gpxDTOCucccc2018.setImp046( dac.getImp046() );
        gpxDTOCucccc2018.setFlg047( dac.getFlg047() );
        gpxDTOCucccc2018.setFlg048mag( dac.getFlg048mag() );
        gpxDTOCucccc2018.setFlg048dic( dac.getFlg048dic() );
        gpxDTOCucccc2018.setFlg048nov( dac.getFlg048nov() );
        gpxDTOCucccc2018.setFlg048ott( dac.getFlg048ott() );
        gpxDTOCucccc2018.setFlg048set( dac.getFlg048set() );
        gpxDTOCucccc2018.setFlg048ago( dac.getFlg048ago() );
        gpxDTOCucccc2018.setFlg048lug( dac.getFlg048lug() );
        gpxDTOCucccc2018.setFlg048giu( dac.getFlg048giu() );
        gpxDTOCucccc2018.setFlg048apr( dac.getFlg048apr() );
        gpxDTOCucccc2018.setFlg048mar( dac.getFlg048mar() );
        gpxDTOCucccc2018.setFlg048feb( dac.getFlg048feb() );
        gpxDTOCucccc2018.setFlg048gen( dac.getFlg048gen() );
        gpxDTOCucccc2018.setCod049( dac.getCod049() );
        gpxDTOCucccc2018.setCfs050( dac.getCfs050() );
        // Called once all fields are set, so it works on the complete DTO together with its
        // source.
        CdtMapper.resolveToString( gpxDTOCucccc2018, dac );

        return gpxDTOCucccc2018;
    }

    @Override
    public GpxDACCucccc2018 toDAC(GpxDTOCucccc2018 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // cdtMapper.lookup, keyed on the dto, supplies the target instead of a constructor; the
        // setters follow without a null check, so lookup is expected to return an object.
        GpxDACCucccc2018 gpxDACCucccc2018 = (GpxDACCucccc2018) cdtMapper.lookup( dto, GpxDACCucccc2018.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucccc2018 );
        // These are the same assignments in the same order as copyFieldsFromDtoToDac; only the
        // origin of the target differs.
        gpxDACCucccc2018.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucccc2018.setPkid( dto.getPkid() );
        gpxDACCucccc2018.setCRUD( dto.getCRUD() );
        gpxDACCucccc2018.setDataIns( dto.getDataIns() );
        gpxDACCucccc2018.setDataUpd( dto.getDataUpd() );
        gpxDACCucccc2018.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucccc2018.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucccc2018.setCountUpd( dto.getCountUpd() );
        // As in copyFieldsFromDtoToDac, cua is rebuilt through GpxCua2018Mapper.toDAC, so a
        // DTO-to-DAC conversion also converts its nested cua.
        gpxDACCucccc2018.setCua( gpxCua2018Mapper.toDAC( dto.getCua() ) );
        gpxDACCucccc2018.setImp043( dto.getImp043() );
        gpxDACCucccc2018.setImp044( dto.getImp044() );
        gpxDACCucccc2018.setImp045( dto.getImp045() );
        gpxDACCucccc2018.setImp046( dto.getImp046() );
        gpxDACCucccc2018.setFlg047( dto.getFlg047() );
        gpxDACCucccc2018.setFlg048mag( dto.getFlg048mag() );
        gpxDACCucccc2018.setFlg048dic( dto.getFlg048dic() );
        gpxDACCucccc2018.setFlg048nov( dto.getFlg048nov() );
        gpxDACCucccc2018.setFlg048ott( dto.getFlg048ott() );
        gpxDACCucccc2018.setFlg048set( dto.getFlg048set() );
        gpxDACCucccc2018.setFlg048ago( dto.getFlg048ago() );
        gpxDACCucccc2018.setFlg048lug( dto.getFlg048lug() );
        gpxDACCucccc2018.setFlg048giu( dto.getFlg048giu() );
        gpxDACCucccc2018.setFlg048apr( dto.getFlg048apr() );
        gpxDACCucccc2018.setFlg048mar( dto.getFlg048mar() );
        gpxDACCucccc2018.setFlg048feb( dto.getFlg048feb() );
        gpxDACCucccc2018.setFlg048gen( dto.getFlg048gen() );
        gpxDACCucccc2018.setCod049( dto.getCod049() );
        gpxDACCucccc2018.setCfs050( dto.getCfs050() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucccc2018 );

        return gpxDACCucccc2018;
    }
}
