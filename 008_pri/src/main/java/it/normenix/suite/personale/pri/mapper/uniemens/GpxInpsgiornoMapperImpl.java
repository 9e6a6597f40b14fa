/*
 * Converts INPS day records between GpxDACInpsgiorno and GpxDTOInpsgiorno in both directions, for
 * single objects and for arrays or lists. Each batch method returns null for a null input, sizes
 * its result to the input, and converts every element with the matching single-element method.
 * Because those methods return null for a null element, a null element becomes a null entry in the
 * same position. DAC-to-DTO batches first pass the whole batch to cdtMapper.loadUserLogCache;
 * DTO-to-DAC batches skip that call. Each single-element method runs a cdtMapper proxy step first,
 * then the plain field copies, then one cdtMapper step on the filled object.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsgiorno;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;
import it.saga.pubblici.personale.dac.GpxDACInpsgiorno;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsgiornoMapperImpl extends GpxInpsgiornoMapper {

    /**
     * Mappers.getMapper supplies an instance of the mapper's implementation class when this mapper
     * is constructed, and every method of this instance then shares it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOInpsgiorno[] toDTO(GpxDACInpsgiorno[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsgiorno[] gpxDTOInpsgiornoTmp = new GpxDTOInpsgiorno[dacs.length];
        // The target is still all nulls here, and the call receives every source before any
        // element is converted. For three inputs it runs once, and then toDTO runs three times,
        // each calling toCdtDTOUserLog for the user fields.
        cdtMapper.loadUserLogCache( gpxDTOInpsgiornoTmp, dacs );
        // i moves in step with the for-each, so each result keeps its source's index. For input
        // [a, null, c] the result is [toDTO(a), null, toDTO(c)].
        int i = 0;
        for ( GpxDACInpsgiorno gpxDACInpsgiorno : dacs ) {
            gpxDTOInpsgiornoTmp[i] = toDTO( gpxDACInpsgiorno );
            i++;
        }

        return gpxDTOInpsgiornoTmp;
    }

    @Override
    public List<GpxDTOInpsgiorno> toDTO(List<GpxDACInpsgiorno> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // An empty input gives an empty list with capacity 0, not null. Only a null input gives
        // null.
        List<GpxDTOInpsgiorno> list = new ArrayList<GpxDTOInpsgiorno>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsgiorno gpxDACInpsgiorno : dacs ) {
            list.add( toDTO( gpxDACInpsgiorno ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsgiorno> toDTOList(GpxDACInpsgiorno[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsgiorno> list = new ArrayList<GpxDTOInpsgiorno>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsgiorno gpxDACInpsgiorno : dacs ) {
            list.add( toDTO( gpxDACInpsgiorno ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsgiorno[] toDTOArray(List<GpxDACInpsgiorno> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsgiorno[] gpxDTOInpsgiornoTmp = new GpxDTOInpsgiorno[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsgiornoTmp, dacs );
        int i = 0;
        for ( GpxDACInpsgiorno gpxDACInpsgiorno : dacs ) {
            gpxDTOInpsgiornoTmp[i] = toDTO( gpxDACInpsgiorno );
            i++;
        }

        return gpxDTOInpsgiornoTmp;
    }

    @Override
    public GpxDACInpsgiorno[] toDAC(GpxDTOInpsgiorno[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No loadUserLogCache call happens on this direction, so each element goes straight
        // through toDAC(GpxDTOInpsgiorno).
        GpxDACInpsgiorno[] gpxDACInpsgiornoTmp = new GpxDACInpsgiorno[dtos.length];
        int i = 0;
        for ( GpxDTOInpsgiorno gpxDTOInpsgiorno : dtos ) {
            gpxDACInpsgiornoTmp[i] = toDAC( gpxDTOInpsgiorno );
            i++;
        }

        return gpxDACInpsgiornoTmp;
    }

    @Override
    public List<GpxDACInpsgiorno> toDAC(List<GpxDTOInpsgiorno> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsgiorno> list = new ArrayList<GpxDACInpsgiorno>( dtos.size() );
        for ( GpxDTOInpsgiorno gpxDTOInpsgiorno : dtos ) {
            list.add( toDAC( gpxDTOInpsgiorno ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsgiorno> toDACList(GpxDTOInpsgiorno[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsgiorno> list = new ArrayList<GpxDACInpsgiorno>( dtos.length );
        for ( GpxDTOInpsgiorno gpxDTOInpsgiorno : dtos ) {
            list.add( toDAC( gpxDTOInpsgiorno ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsgiorno[] toDACArray(List<GpxDTOInpsgiorno> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsgiorno[] gpxDACInpsgiornoTmp = new GpxDACInpsgiorno[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsgiorno gpxDTOInpsgiorno : dtos ) {
            gpxDACInpsgiornoTmp[i] = toDAC( gpxDTOInpsgiorno );
            i++;
        }

        return gpxDACInpsgiornoTmp;
    }

    /**
     * Fills a DAC supplied by the caller instead of one from cdtMapper.lookup, and returns that
     * same instance. With a null dto it returns null and leaves dac unchanged. Otherwise it runs
     * the same steps in the same order as toDAC(GpxDTOInpsgiorno).
     */
    @Override
    public GpxDACInpsgiorno copyFieldsFromDtoToDac(GpxDTOInpsgiorno dto, GpxDACInpsgiorno dac) throws WebException {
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
        // The DTO holds user-log objects, which cdtMapper.resolve turns into Long ids. toDTO
        // converts them back with toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodTipocoperturag( dto.getCodTipocoperturag() );
        dac.setFlgLavorato( dto.getFlgLavorato() );
        dac.setQtaPrggiorno( dto.getQtaPrggiorno() );
        // The cast holds only if resolve returns a GpxDACInpsdatiretr when that class is passed to
        // it.
        dac.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd ran after every plain copy above, including countUpd, so nothing later
        // in this method overwrites what it sets.
        return dac;
    }

    @Override
    public GpxDTOInpsgiorno toDTO(GpxDACInpsgiorno dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsgiorno gpxDTOInpsgiorno = new GpxDTOInpsgiorno();
        // A fresh DTO and the source go to resolveProxy. A non-null result is returned as is, and
        // the copies below are skipped.
        GpxDTOInpsgiorno target = (GpxDTOInpsgiorno) cdtMapper.resolveProxy( gpxDTOInpsgiorno, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null. User ids go through toCdtDTOUserLog, and
        // the parent reference goes through the static toCdtDTOPkLite.
        gpxDTOInpsgiorno.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsgiorno.setCRUD( dac.getCRUD() );
        gpxDTOInpsgiorno.setPkid( dac.getPkid() );
        gpxDTOInpsgiorno.setDataIns( dac.getDataIns() );
        gpxDTOInpsgiorno.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsgiorno.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsgiorno.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsgiorno.setCountUpd( dac.getCountUpd() );
        gpxDTOInpsgiorno.setCodTipocoperturag( dac.getCodTipocoperturag() );
        gpxDTOInpsgiorno.setFlgLavorato( dac.getFlgLavorato() );
        gpxDTOInpsgiorno.setQtaPrggiorno( dac.getQtaPrggiorno() );
        gpxDTOInpsgiorno.setInpsdatiretr( CdtMapper.toCdtDTOPkLite( dac.getInpsdatiretr() ) );
        // Runs after every field is set, so it sees the fully populated DTO.
        CdtMapper.resolveToString( gpxDTOInpsgiorno, dac );

        return gpxDTOInpsgiorno;
    }

    @Override
    public GpxDACInpsgiorno toDAC(GpxDTOInpsgiorno dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup for this DTO and is not constructed here. All
        // steps below write into that returned instance.
        GpxDACInpsgiorno gpxDACInpsgiorno = (GpxDACInpsgiorno) cdtMapper.lookup( dto, GpxDACInpsgiorno.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsgiorno );
        gpxDACInpsgiorno.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsgiorno.setPkid( dto.getPkid() );
        gpxDACInpsgiorno.setCRUD( dto.getCRUD() );
        gpxDACInpsgiorno.setDataIns( dto.getDataIns() );
        gpxDACInpsgiorno.setDataUpd( dto.getDataUpd() );
        gpxDACInpsgiorno.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsgiorno.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsgiorno.setCountUpd( dto.getCountUpd() );
        gpxDACInpsgiorno.setCodTipocoperturag( dto.getCodTipocoperturag() );
        gpxDACInpsgiorno.setFlgLavorato( dto.getFlgLavorato() );
        gpxDACInpsgiorno.setQtaPrggiorno( dto.getQtaPrggiorno() );
        gpxDACInpsgiorno.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsgiorno );

        return gpxDACInpsgiorno;
    }
}
