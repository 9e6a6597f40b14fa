/*
 * Converts Cucinps2022 records between GpxDACCucinps2022 and GpxDTOCucinps2022 in both directions,
 * for single objects, arrays and lists. Each batch method checks for null, sizes its result to the
 * input and passes every element to the single-object toDTO or toDAC. All field rules therefore
 * live in those two methods and in copyFieldsFromDtoToDac. The month flags, amounts and code are
 * copied value for value. Messages, user ids, the Cua link, proxies and the common audit values go
 * through msgMessagesMapper and cdtMapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucinps2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinps2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCucinps2022MapperImpl extends GpxCucinps2022Mapper {

    /**
     * Both helpers come from MapStruct's Mappers.getMapper, which loads each mapper's
     * implementation class by name. Each instance of this class gets its own pair, and every
     * conversion below goes through them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCucinps2022[] toDTO(GpxDACCucinps2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinps2022[] gpxDTOCucinps2022Tmp = new GpxDTOCucinps2022[dacs.length];
        // loadUserLogCache receives the still-empty result and the whole source once, before any
        // element is converted. All four DAC-to-DTO batch methods do this; the DTO-to-DAC batch
        // methods below do not.
        cdtMapper.loadUserLogCache( gpxDTOCucinps2022Tmp, dacs );
        // The enhanced for loop gives no index, so i tracks the write position.
        int i = 0;
        for ( GpxDACCucinps2022 gpxDACCucinps2022 : dacs ) {
            gpxDTOCucinps2022Tmp[i] = toDTO( gpxDACCucinps2022 );
            i++;
        }

        return gpxDTOCucinps2022Tmp;
    }

    @Override
    public List<GpxDTOCucinps2022> toDTO(List<GpxDACCucinps2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinps2022> list = new ArrayList<GpxDTOCucinps2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinps2022 gpxDACCucinps2022 : dacs ) {
            list.add( toDTO( gpxDACCucinps2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucinps2022> toDTOList(GpxDACCucinps2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinps2022> list = new ArrayList<GpxDTOCucinps2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinps2022 gpxDACCucinps2022 : dacs ) {
            list.add( toDTO( gpxDACCucinps2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCucinps2022[] toDTOArray(List<GpxDACCucinps2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinps2022[] gpxDTOCucinps2022Tmp = new GpxDTOCucinps2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCucinps2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCucinps2022 gpxDACCucinps2022 : dacs ) {
            gpxDTOCucinps2022Tmp[i] = toDTO( gpxDACCucinps2022 );
            i++;
        }

        return gpxDTOCucinps2022Tmp;
    }

    @Override
    public GpxDACCucinps2022[] toDAC(GpxDTOCucinps2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinps2022[] gpxDACCucinps2022Tmp = new GpxDACCucinps2022[dtos.length];
        int i = 0;
        for ( GpxDTOCucinps2022 gpxDTOCucinps2022 : dtos ) {
            gpxDACCucinps2022Tmp[i] = toDAC( gpxDTOCucinps2022 );
            i++;
        }

        return gpxDACCucinps2022Tmp;
    }

    @Override
    public List<GpxDACCucinps2022> toDAC(List<GpxDTOCucinps2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinps2022> list = new ArrayList<GpxDACCucinps2022>( dtos.size() );
        for ( GpxDTOCucinps2022 gpxDTOCucinps2022 : dtos ) {
            list.add( toDAC( gpxDTOCucinps2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucinps2022> toDACList(GpxDTOCucinps2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinps2022> list = new ArrayList<GpxDACCucinps2022>( dtos.length );
        for ( GpxDTOCucinps2022 gpxDTOCucinps2022 : dtos ) {
            list.add( toDAC( gpxDTOCucinps2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCucinps2022[] toDACArray(List<GpxDTOCucinps2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinps2022[] gpxDACCucinps2022Tmp = new GpxDACCucinps2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCucinps2022 gpxDTOCucinps2022 : dtos ) {
            gpxDACCucinps2022Tmp[i] = toDAC( gpxDTOCucinps2022 );
            i++;
        }

        return gpxDACCucinps2022Tmp;
    }

    @Override
    public GpxDACCucinps2022 copyFieldsFromDtoToDac(GpxDTOCucinps2022 dto, GpxDACCucinps2022 dac) throws WebException {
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
        // The DAC stores user ids as Long, so the DTO's user-log values pass through
        // cdtMapper.resolve with Long as the target type.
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
        // The Cua link is resolved to a GpxDACCua2022 and cast. If resolve returned an object of
        // another type, the cast would throw ClassCastException.
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCucinps2022 toDTO(GpxDACCucinps2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCucinps2022 gpxDTOCucinps2022 = new GpxDTOCucinps2022();
        GpxDTOCucinps2022 target = (GpxDTOCucinps2022) cdtMapper.resolveProxy( gpxDTOCucinps2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCucinps2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucinps2022.setCRUD( dac.getCRUD() );
        gpxDTOCucinps2022.setPkid( dac.getPkid() );
        gpxDTOCucinps2022.setDataIns( dac.getDataIns() );
        gpxDTOCucinps2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucinps2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCucinps2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucinps2022.setCountUpd( dac.getCountUpd() );
        gpxDTOCucinps2022.setFlg008dic( dac.getFlg008dic() );
        gpxDTOCucinps2022.setFlg008nov( dac.getFlg008nov() );
        gpxDTOCucinps2022.setFlg008ott( dac.getFlg008ott() );
        gpxDTOCucinps2022.setFlg008set( dac.getFlg008set() );
        gpxDTOCucinps2022.setFlg008ago( dac.getFlg008ago() );
        gpxDTOCucinps2022.setFlg008lug( dac.getFlg008lug() );
        gpxDTOCucinps2022.setFlg008giu( dac.getFlg008giu() );
        gpxDTOCucinps2022.setFlg008mag( dac.getFlg008mag() );
        gpxDTOCucinps2022.setFlg008apr( dac.getFlg008apr() );
        gpxDTOCucinps2022.setFlg008mar( dac.getFlg008mar() );
        gpxDTOCucinps2022.setFlg008feb( dac.getFlg008feb() );
        gpxDTOCucinps2022.setFlg008gen( dac.getFlg008gen() );
        gpxDTOCucinps2022.setFlg007( dac.getFlg007() );
        gpxDTOCucinps2022.setImp006( dac.getImp006() );
        gpxDTOCucinps2022.setImp005( dac.getImp005() );
        gpxDTOCucinps2022.setImp004( dac.getImp004() );
        gpxDTOCucinps2022.setFlg003( dac.getFlg003() );
        gpxDTOCucinps2022.setFlg002( dac.getFlg002() );
        gpxDTOCucinps2022.setCod001( dac.getCod001() );
        gpxDTOCucinps2022.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // resolveToString is called last so that it receives the fully populated DTO.
        CdtMapper.resolveToString( gpxDTOCucinps2022, dac );

        return gpxDTOCucinps2022;
    }

    @Override
    public GpxDACCucinps2022 toDAC(GpxDTOCucinps2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCucinps2022 gpxDACCucinps2022 = (GpxDACCucinps2022) cdtMapper.lookup( dto, GpxDACCucinps2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucinps2022 );
        gpxDACCucinps2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucinps2022.setPkid( dto.getPkid() );
        gpxDACCucinps2022.setCRUD( dto.getCRUD() );
        gpxDACCucinps2022.setDataIns( dto.getDataIns() );
        gpxDACCucinps2022.setDataUpd( dto.getDataUpd() );
        gpxDACCucinps2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucinps2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucinps2022.setCountUpd( dto.getCountUpd() );
        gpxDACCucinps2022.setFlg008dic( dto.getFlg008dic() );
        gpxDACCucinps2022.setFlg008nov( dto.getFlg008nov() );
        gpxDACCucinps2022.setFlg008ott( dto.getFlg008ott() );
        gpxDACCucinps2022.setFlg008set( dto.getFlg008set() );
        gpxDACCucinps2022.setFlg008ago( dto.getFlg008ago() );
        gpxDACCucinps2022.setFlg008lug( dto.getFlg008lug() );
        gpxDACCucinps2022.setFlg008giu( dto.getFlg008giu() );
        gpxDACCucinps2022.setFlg008mag( dto.getFlg008mag() );
        gpxDACCucinps2022.setFlg008apr( dto.getFlg008apr() );
        gpxDACCucinps2022.setFlg008mar( dto.getFlg008mar() );
        gpxDACCucinps2022.setFlg008feb( dto.getFlg008feb() );
        gpxDACCucinps2022.setFlg008gen( dto.getFlg008gen() );
        gpxDACCucinps2022.setFlg007( dto.getFlg007() );
        gpxDACCucinps2022.setImp006( dto.getImp006() );
        gpxDACCucinps2022.setImp005( dto.getImp005() );
        gpxDACCucinps2022.setImp004( dto.getImp004() );
        gpxDACCucinps2022.setFlg003( dto.getFlg003() );
        gpxDACCucinps2022.setFlg002( dto.getFlg002() );
        gpxDACCucinps2022.setCod001( dto.getCod001() );
        gpxDACCucinps2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucinps2022 );

        return gpxDACCucinps2022;
    }
}
