/*
 * Converts GpxDACCucinps2018 records to GpxDTOCucinps2018 and back, one record or a whole array or
 * list at a time. The collection methods only deal with null input, sizing and order, then hand
 * each element to the single-record toDTO or toDAC. Those two copy the shared audit fields,
 * nineteen plain fields and the Cua link. cdtMapper serves every conversion for proxy handling,
 * audit-user and Cua resolution and countUpd, and msgMessagesMapper converts messages both ways.
 * The DTO-to-DAC path either builds its target through lookup in toDAC or writes into a
 * caller-supplied DAC in copyFieldsFromDtoToDac.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCucinps2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCucinps2018;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCucinps2018MapperImpl extends GpxCucinps2018Mapper {

    /**
     * Created by the MapStruct factory during construction; each single-record method below uses
     * both helpers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * An empty array gives an empty array. Null elements stay null in the same position, so the
     * output can be matched to the input index by index.
     */
    @Override
    public GpxDTOCucinps2018[] toDTO(GpxDACCucinps2018[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinps2018[] gpxDTOCucinps2018Tmp = new GpxDTOCucinps2018[dacs.length];
        // Runs once per call, before the loop, with the empty result and every source record, so
        // it has been given all of them before toCdtDTOUserLog runs for the first element.
        cdtMapper.loadUserLogCache( gpxDTOCucinps2018Tmp, dacs );
        int i = 0;
        for ( GpxDACCucinps2018 gpxDACCucinps2018 : dacs ) {
            gpxDTOCucinps2018Tmp[i] = toDTO( gpxDACCucinps2018 );
            i++;
        }

        return gpxDTOCucinps2018Tmp;
    }

    /**
     * List version: the new ArrayList is presized to dacs.size() and filled in iteration order, so
     * list.get(k) is the conversion of the k-th source record.
     */
    @Override
    public List<GpxDTOCucinps2018> toDTO(List<GpxDACCucinps2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinps2018> list = new ArrayList<GpxDTOCucinps2018>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinps2018 gpxDACCucinps2018 : dacs ) {
            list.add( toDTO( gpxDACCucinps2018 ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same cache step and the same null and ordering rules.
     */
    @Override
    public List<GpxDTOCucinps2018> toDTOList(GpxDACCucinps2018[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinps2018> list = new ArrayList<GpxDTOCucinps2018>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinps2018 gpxDACCucinps2018 : dacs ) {
            list.add( toDTO( gpxDACCucinps2018 ) );
        }

        return list;
    }

    /**
     * List in, array out: the length is fixed from dacs.size() up front and i moves in step with
     * the iterator, so a list of 4 fills slots 0 to 3.
     */
    @Override
    public GpxDTOCucinps2018[] toDTOArray(List<GpxDACCucinps2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinps2018[] gpxDTOCucinps2018Tmp = new GpxDTOCucinps2018[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCucinps2018Tmp, dacs );
        int i = 0;
        for ( GpxDACCucinps2018 gpxDACCucinps2018 : dacs ) {
            gpxDTOCucinps2018Tmp[i] = toDTO( gpxDACCucinps2018 );
            i++;
        }

        return gpxDTOCucinps2018Tmp;
    }

    /**
     * The DTO-to-DAC collection methods skip loadUserLogCache and differ only in their input and
     * output container types; each element is converted by toDAC.
     */
    @Override
    public GpxDACCucinps2018[] toDAC(GpxDTOCucinps2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinps2018[] gpxDACCucinps2018Tmp = new GpxDACCucinps2018[dtos.length];
        int i = 0;
        for ( GpxDTOCucinps2018 gpxDTOCucinps2018 : dtos ) {
            gpxDACCucinps2018Tmp[i] = toDAC( gpxDTOCucinps2018 );
            i++;
        }

        return gpxDACCucinps2018Tmp;
    }

    @Override
    public List<GpxDACCucinps2018> toDAC(List<GpxDTOCucinps2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinps2018> list = new ArrayList<GpxDACCucinps2018>( dtos.size() );
        for ( GpxDTOCucinps2018 gpxDTOCucinps2018 : dtos ) {
            list.add( toDAC( gpxDTOCucinps2018 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucinps2018> toDACList(GpxDTOCucinps2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinps2018> list = new ArrayList<GpxDACCucinps2018>( dtos.length );
        for ( GpxDTOCucinps2018 gpxDTOCucinps2018 : dtos ) {
            list.add( toDAC( gpxDTOCucinps2018 ) );
        }

        return list;
    }

    @Override
    public GpxDACCucinps2018[] toDACArray(List<GpxDTOCucinps2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinps2018[] gpxDACCucinps2018Tmp = new GpxDACCucinps2018[dtos.size()];
        int i = 0;
        for ( GpxDTOCucinps2018 gpxDTOCucinps2018 : dtos ) {
            gpxDACCucinps2018Tmp[i] = toDAC( gpxDTOCucinps2018 );
            i++;
        }

        return gpxDACCucinps2018Tmp;
    }

    /**
     * Copies into a DAC the caller already holds and hands back the same reference. With a null
     * dto nothing is written and null is returned, even though a dac was given. A non-null dto
     * needs a non-null dac.
     */
    @Override
    public GpxDACCucinps2018 copyFieldsFromDtoToDac(GpxDTOCucinps2018 dto, GpxDACCucinps2018 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy has been applied to the pair above, so the values copied from here on
        // replace anything it set on the same fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The twelve Flg008 fields, plus Flg007, Imp006 to Imp004, Flg003, Flg002 and Cod001, pass
        // through unchanged under matching names. Only the audit users and Cua need a helper.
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
        // The Cua reference is resolved to GpxDACCua2018. resolveCountUpd then runs on the
        // finished pair, after countUpd has been copied.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * resolveProxy gets the first say: a non-null result replaces the fresh DTO entirely and is
     * returned without any of the copying below.
     */
    @Override
    public GpxDTOCucinps2018 toDTO(GpxDACCucinps2018 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCucinps2018 gpxDTOCucinps2018 = new GpxDTOCucinps2018();
        GpxDTOCucinps2018 target = (GpxDTOCucinps2018) cdtMapper.resolveProxy( gpxDTOCucinps2018, dac );
        if ( target != null ) {
            return target;
        }

        // Each DAC field is copied to the DTO field of the same name. Audit users are turned into
        // user-log objects, and the Cua link into the object built by the static toCdtDTOPkLite.
        gpxDTOCucinps2018.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucinps2018.setCRUD( dac.getCRUD() );
        gpxDTOCucinps2018.setPkid( dac.getPkid() );
        gpxDTOCucinps2018.setDataIns( dac.getDataIns() );
        gpxDTOCucinps2018.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucinps2018.setDataUpd( dac.getDataUpd() );
        gpxDTOCucinps2018.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucinps2018.setCountUpd( dac.getCountUpd() );
        gpxDTOCucinps2018.setFlg008dic( dac.getFlg008dic() );
        gpxDTOCucinps2018.setFlg008nov( dac.getFlg008nov() );
        gpxDTOCucinps2018.setFlg008ott( dac.getFlg008ott() );
        gpxDTOCucinps2018.setFlg008set( dac.getFlg008set() );
        gpxDTOCucinps2018.setFlg008ago( dac.getFlg008ago() );
        gpxDTOCucinps2018.setFlg008lug( dac.getFlg008lug() );
        gpxDTOCucinps2018.setFlg008giu( dac.getFlg008giu() );
        gpxDTOCucinps2018.setFlg008mag( dac.getFlg008mag() );
        gpxDTOCucinps2018.setFlg008apr( dac.getFlg008apr() );
        gpxDTOCucinps2018.setFlg008mar( dac.getFlg008mar() );
        gpxDTOCucinps2018.setFlg008feb( dac.getFlg008feb() );
        gpxDTOCucinps2018.setFlg008gen( dac.getFlg008gen() );
        gpxDTOCucinps2018.setFlg007( dac.getFlg007() );
        gpxDTOCucinps2018.setImp006( dac.getImp006() );
        gpxDTOCucinps2018.setImp005( dac.getImp005() );
        gpxDTOCucinps2018.setImp004( dac.getImp004() );
        gpxDTOCucinps2018.setFlg003( dac.getFlg003() );
        gpxDTOCucinps2018.setFlg002( dac.getFlg002() );
        gpxDTOCucinps2018.setCod001( dac.getCod001() );
        gpxDTOCucinps2018.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Called only after all fields are set, with the finished DTO and its source.
        CdtMapper.resolveToString( gpxDTOCucinps2018, dac );

        return gpxDTOCucinps2018;
    }

    /**
     * Gets its target from cdtMapper.lookup and then repeats the steps of copyFieldsFromDtoToDac.
     * The setters assume lookup returned an instance, and the two field lists must be kept
     * identical.
     */
    @Override
    public GpxDACCucinps2018 toDAC(GpxDTOCucinps2018 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCucinps2018 gpxDACCucinps2018 = (GpxDACCucinps2018) cdtMapper.lookup( dto, GpxDACCucinps2018.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucinps2018 );
        gpxDACCucinps2018.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucinps2018.setPkid( dto.getPkid() );
        gpxDACCucinps2018.setCRUD( dto.getCRUD() );
        gpxDACCucinps2018.setDataIns( dto.getDataIns() );
        gpxDACCucinps2018.setDataUpd( dto.getDataUpd() );
        gpxDACCucinps2018.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucinps2018.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucinps2018.setCountUpd( dto.getCountUpd() );
        gpxDACCucinps2018.setFlg008dic( dto.getFlg008dic() );
        gpxDACCucinps2018.setFlg008nov( dto.getFlg008nov() );
        gpxDACCucinps2018.setFlg008ott( dto.getFlg008ott() );
        gpxDACCucinps2018.setFlg008set( dto.getFlg008set() );
        gpxDACCucinps2018.setFlg008ago( dto.getFlg008ago() );
        gpxDACCucinps2018.setFlg008lug( dto.getFlg008lug() );
        gpxDACCucinps2018.setFlg008giu( dto.getFlg008giu() );
        gpxDACCucinps2018.setFlg008mag( dto.getFlg008mag() );
        gpxDACCucinps2018.setFlg008apr( dto.getFlg008apr() );
        gpxDACCucinps2018.setFlg008mar( dto.getFlg008mar() );
        gpxDACCucinps2018.setFlg008feb( dto.getFlg008feb() );
        gpxDACCucinps2018.setFlg008gen( dto.getFlg008gen() );
        gpxDACCucinps2018.setFlg007( dto.getFlg007() );
        gpxDACCucinps2018.setImp006( dto.getImp006() );
        gpxDACCucinps2018.setImp005( dto.getImp005() );
        gpxDACCucinps2018.setImp004( dto.getImp004() );
        gpxDACCucinps2018.setFlg003( dto.getFlg003() );
        gpxDACCucinps2018.setFlg002( dto.getFlg002() );
        gpxDACCucinps2018.setCod001( dto.getCod001() );
        gpxDACCucinps2018.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucinps2018 );

        return gpxDACCucinps2018;
    }
}
