/*
 * Maps GpxDACInpsdatipart to GpxDTOInpsdatipart and back, singly and in arrays and lists, and
 * carries a child collection as well as scalar values. Collection methods size the result to the
 * input and delegate each element to the single-object toDTO or toDAC; loadUserLogCache is called
 * first only when going from DAC to DTO. Per record, the audit fields and twenty-eight Imp, Qta
 * and Cod values are copied unchanged. The inpsdatiretr reference is reduced to a key outward or
 * resolved back inward. arrayInpsdpfscontr is converted through GpxInpsdpfscontrMapper in the same
 * direction as the parent.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdatipart;
import it.saga.pubblici.personale.dac.GpxDACInpsdatipart;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatipartMapperImpl extends GpxInpsdatipartMapper {

    /**
     * The three helpers are obtained with Mappers.getMapper when this object is constructed.
     * cdtMapper and msgMessagesMapper play the same roles as in the sibling mappers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Child-row mapper from the uses clause of GpxInpsdatipartMapper. It converts
     * arrayInpsdpfscontr in toDTO, toDAC and copyFieldsFromDtoToDac, so each parent conversion
     * also runs one child collection conversion.
     */
    private final GpxInpsdpfscontrMapper gpxInpsdpfscontrMapper = Mappers.getMapper( GpxInpsdpfscontrMapper.class );

    /**
     * DAC array to DTO array. Result slots follow source indexes through i; a null source gives a
     * null slot, and an empty array gives an empty array. Converting n parents also means n nested
     * child conversions, one inside each toDTO call.
     */
    @Override
    public GpxDTOInpsdatipart[] toDTO(GpxDACInpsdatipart[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatipart[] gpxDTOInpsdatipartTmp = new GpxDTOInpsdatipart[dacs.length];
        // Called once with the empty result and all sources, before the first element is
        // converted, so its batch-level work is done ahead of every toCdtDTOUserLog call in the
        // single toDTO.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatipartTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatipart gpxDACInpsdatipart : dacs ) {
            gpxDTOInpsdatipartTmp[i] = toDTO( gpxDACInpsdatipart );
            i++;
        }

        return gpxDTOInpsdatipartTmp;
    }

    /**
     * List form: the same batch call, then one toDTO per element appended in iteration order.
     */
    @Override
    public List<GpxDTOInpsdatipart> toDTO(List<GpxDACInpsdatipart> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatipart> list = new ArrayList<GpxDTOInpsdatipart>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatipart gpxDACInpsdatipart : dacs ) {
            list.add( toDTO( gpxDACInpsdatipart ) );
        }

        return list;
    }

    /**
     * Array in, list out; the list is presized to dacs.length.
     */
    @Override
    public List<GpxDTOInpsdatipart> toDTOList(GpxDACInpsdatipart[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatipart> list = new ArrayList<GpxDTOInpsdatipart>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatipart gpxDACInpsdatipart : dacs ) {
            list.add( toDTO( gpxDACInpsdatipart ) );
        }

        return list;
    }

    /**
     * List in, array out; the array length is fixed from dacs.size() up front, so the list must
     * not change while it is converted.
     */
    @Override
    public GpxDTOInpsdatipart[] toDTOArray(List<GpxDACInpsdatipart> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatipart[] gpxDTOInpsdatipartTmp = new GpxDTOInpsdatipart[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatipartTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatipart gpxDACInpsdatipart : dacs ) {
            gpxDTOInpsdatipartTmp[i] = toDTO( gpxDACInpsdatipart );
            i++;
        }

        return gpxDTOInpsdatipartTmp;
    }

    /**
     * DTO array to DAC array with no batch step; each DTO, null included, goes through the single
     * toDAC at the same index.
     */
    @Override
    public GpxDACInpsdatipart[] toDAC(GpxDTOInpsdatipart[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatipart[] gpxDACInpsdatipartTmp = new GpxDACInpsdatipart[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatipart gpxDTOInpsdatipart : dtos ) {
            gpxDACInpsdatipartTmp[i] = toDAC( gpxDTOInpsdatipart );
            i++;
        }

        return gpxDACInpsdatipartTmp;
    }

    /**
     * The other reverse variants differ only in container types and also skip loadUserLogCache.
     */
    @Override
    public List<GpxDACInpsdatipart> toDAC(List<GpxDTOInpsdatipart> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatipart> list = new ArrayList<GpxDACInpsdatipart>( dtos.size() );
        for ( GpxDTOInpsdatipart gpxDTOInpsdatipart : dtos ) {
            list.add( toDAC( gpxDTOInpsdatipart ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatipart> toDACList(GpxDTOInpsdatipart[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatipart> list = new ArrayList<GpxDACInpsdatipart>( dtos.length );
        for ( GpxDTOInpsdatipart gpxDTOInpsdatipart : dtos ) {
            list.add( toDAC( gpxDTOInpsdatipart ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatipart[] toDACArray(List<GpxDTOInpsdatipart> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatipart[] gpxDACInpsdatipartTmp = new GpxDACInpsdatipart[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatipart gpxDTOInpsdatipart : dtos ) {
            gpxDACInpsdatipartTmp[i] = toDAC( gpxDTOInpsdatipart );
            i++;
        }

        return gpxDACInpsdatipartTmp;
    }

    /**
     * Copies a DTO into an existing DAC and returns it. A null dto returns null and leaves dac
     * untouched; a non-null dto needs a non-null dac, because setters are called on it directly.
     * The fake-proxy step precedes all writes, and resolveCountUpd follows them, child collection
     * included.
     */
    @Override
    public GpxDACInpsdatipart copyFieldsFromDtoToDac(GpxDTOInpsdatipart dto, GpxDACInpsdatipart dac) throws WebException {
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
        // User references go from user-log DTOs to Long ids through cdtMapper.resolve.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied before resolveCountUpd runs at the end, so that call sees the DTO's
        // value and its result is not overwritten afterwards.
        dac.setCountUpd( dto.getCountUpd() );
        // Twenty-eight Imp, Qta and Cod values are copied one to one. The same sequence is
        // repeated in toDAC and toDTO, and a field added or removed must be changed in all three.
        dac.setImpFspre13( dto.getImpFspre13() );
        dac.setQtaFspreggut( dto.getQtaFspreggut() );
        dac.setQtaFspreggret( dto.getQtaFspreggret() );
        dac.setImpFspreretr177( dto.getImpFspreretr177() );
        dac.setImpFsfigiis( dto.getImpFsfigiis() );
        dac.setImpFsfigcompacc( dto.getImpFsfigcompacc() );
        dac.setImpFsfig13( dto.getImpFsfig13() );
        dac.setQtaFsfigggut( dto.getQtaFsfigggut() );
        dac.setQtaFsfigggret( dto.getQtaFsfigggret() );
        dac.setImpFsfigretr177( dto.getImpFsfigretr177() );
        dac.setQtaFsggmag2( dto.getQtaFsggmag2() );
        dac.setCodFstpmag2( dto.getCodFstpmag2() );
        dac.setQtaFsggmag1( dto.getQtaFsggmag1() );
        dac.setCodFstpmag1( dto.getCodFstpmag1() );
        dac.setQtaFslimiteserv( dto.getQtaFslimiteserv() );
        dac.setQtaFslimiteeta( dto.getQtaFslimiteeta() );
        dac.setImpFsug336( dto.getImpFsug336() );
        dac.setImpFsug24( dto.getImpFsug24() );
        dac.setImpFsugiis( dto.getImpFsugiis() );
        dac.setImpFsugretr177( dto.getImpFsugretr177() );
        dac.setImpFsiis( dto.getImpFsiis() );
        dac.setImpFscompacc( dto.getImpFscompacc() );
        dac.setImpFs13( dto.getImpFs13() );
        dac.setQtaFsggutili( dto.getQtaFsggutili() );
        dac.setQtaFsggretr( dto.getQtaFsggretr() );
        dac.setImpFsretr177( dto.getImpFsretr177() );
        dac.setImpFspreiis( dto.getImpFspreiis() );
        dac.setImpFsprecompacc( dto.getImpFsprecompacc() );
        // The parent reference travels as a key-only DTO and is resolved by cdtMapper into a
        // GpxDACInpsdatiretr.
        dac.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // Children are rebuilt through the child mapper's toDAC rather than resolved by key like
        // inpsdatiretr, so each child DTO goes through that mapper's own conversion before the
        // result is set on dac.
        dac.setArrayInpsdpfscontr( gpxInpsdpfscontrMapper.toDAC( dto.getArrayInpsdpfscontr() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * Converts one DAC. When cdtMapper.resolveProxy returns a non-null object for the new DTO and
     * this DAC, that object is returned at once. Scalars, references, children and resolveToString
     * are then all skipped.
     */
    @Override
    public GpxDTOInpsdatipart toDTO(GpxDACInpsdatipart dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdatipart gpxDTOInpsdatipart = new GpxDTOInpsdatipart();
        GpxDTOInpsdatipart target = (GpxDTOInpsdatipart) cdtMapper.resolveProxy( gpxDTOInpsdatipart, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatipart.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatipart.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatipart.setPkid( dac.getPkid() );
        gpxDTOInpsdatipart.setDataIns( dac.getDataIns() );
        // Stored user ids become user-log DTOs through toCdtDTOUserLog, the inverse of the resolve
        // calls in the other direction.
        gpxDTOInpsdatipart.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsdatipart.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsdatipart.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsdatipart.setCountUpd( dac.getCountUpd() );
        // Scalar values are copied unchanged, in the same order as in the reverse methods.
        gpxDTOInpsdatipart.setImpFspre13( dac.getImpFspre13() );
        gpxDTOInpsdatipart.setQtaFspreggut( dac.getQtaFspreggut() );
        gpxDTOInpsdatipart.setQtaFspreggret( dac.getQtaFspreggret() );
        gpxDTOInpsdatipart.setImpFspreretr177( dac.getImpFspreretr177() );
        gpxDTOInpsdatipart.setImpFsfigiis( dac.getImpFsfigiis() );
        gpxDTOInpsdatipart.setImpFsfigcompacc( dac.getImpFsfigcompacc() );
        gpxDTOInpsdatipart.setImpFsfig13( dac.getImpFsfig13() );
        gpxDTOInpsdatipart.setQtaFsfigggut( dac.getQtaFsfigggut() );
        gpxDTOInpsdatipart.setQtaFsfigggret( dac.getQtaFsfigggret() );
        gpxDTOInpsdatipart.setImpFsfigretr177( dac.getImpFsfigretr177() );
        gpxDTOInpsdatipart.setQtaFsggmag2( dac.getQtaFsggmag2() );
        gpxDTOInpsdatipart.setCodFstpmag2( dac.getCodFstpmag2() );
        gpxDTOInpsdatipart.setQtaFsggmag1( dac.getQtaFsggmag1() );
        gpxDTOInpsdatipart.setCodFstpmag1( dac.getCodFstpmag1() );
        gpxDTOInpsdatipart.setQtaFslimiteserv( dac.getQtaFslimiteserv() );
        gpxDTOInpsdatipart.setQtaFslimiteeta( dac.getQtaFslimiteeta() );
        gpxDTOInpsdatipart.setImpFsug336( dac.getImpFsug336() );
        gpxDTOInpsdatipart.setImpFsug24( dac.getImpFsug24() );
        gpxDTOInpsdatipart.setImpFsugiis( dac.getImpFsugiis() );
        gpxDTOInpsdatipart.setImpFsugretr177( dac.getImpFsugretr177() );
        gpxDTOInpsdatipart.setImpFsiis( dac.getImpFsiis() );
        gpxDTOInpsdatipart.setImpFscompacc( dac.getImpFscompacc() );
        gpxDTOInpsdatipart.setImpFs13( dac.getImpFs13() );
        gpxDTOInpsdatipart.setQtaFsggutili( dac.getQtaFsggutili() );
        gpxDTOInpsdatipart.setQtaFsggretr( dac.getQtaFsggretr() );
        gpxDTOInpsdatipart.setImpFsretr177( dac.getImpFsretr177() );
        gpxDTOInpsdatipart.setImpFspreiis( dac.getImpFspreiis() );
        gpxDTOInpsdatipart.setImpFsprecompacc( dac.getImpFsprecompacc() );
        // The inpsdatiretr reference becomes a key-only DTO through the static toCdtDTOPkLite and
        // is not mapped in full.
        gpxDTOInpsdatipart.setInpsdatiretr( CdtMapper.toCdtDTOPkLite( dac.getInpsdatiretr() ) );
        // The child rows, by contrast, are converted in full through the child mapper's toDTO, so
        // the DTO carries complete child DTOs rather than keys.
        gpxDTOInpsdatipart.setArrayInpsdpfscontr( gpxInpsdpfscontrMapper.toDTO( dac.getArrayInpsdpfscontr() ) );
        // resolveToString comes last, after the children are attached, so it sees the fully
        // populated DTO.
        CdtMapper.resolveToString( gpxDTOInpsdatipart, dac );

        return gpxDTOInpsdatipart;
    }

    /**
     * Builds a DAC from a DTO, returning null for a null DTO. It runs the same field sequence as
     * copyFieldsFromDtoToDac on an instance obtained from cdtMapper.
     */
    @Override
    public GpxDACInpsdatipart toDAC(GpxDTOInpsdatipart dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup on the DTO instead of a constructor. The fake-proxy
        // step is applied to it before the first setter.
        GpxDACInpsdatipart gpxDACInpsdatipart = (GpxDACInpsdatipart) cdtMapper.lookup( dto, GpxDACInpsdatipart.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatipart );
        gpxDACInpsdatipart.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatipart.setPkid( dto.getPkid() );
        gpxDACInpsdatipart.setCRUD( dto.getCRUD() );
        gpxDACInpsdatipart.setDataIns( dto.getDataIns() );
        gpxDACInpsdatipart.setDataUpd( dto.getDataUpd() );
        gpxDACInpsdatipart.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsdatipart.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsdatipart.setCountUpd( dto.getCountUpd() );
        gpxDACInpsdatipart.setImpFspre13( dto.getImpFspre13() );
        gpxDACInpsdatipart.setQtaFspreggut( dto.getQtaFspreggut() );
        gpxDACInpsdatipart.setQtaFspreggret( dto.getQtaFspreggret() );
        gpxDACInpsdatipart.setImpFspreretr177( dto.getImpFspreretr177() );
        gpxDACInpsdatipart.setImpFsfigiis( dto.getImpFsfigiis() );
        gpxDACInpsdatipart.setImpFsfigcompacc( dto.getImpFsfigcompacc() );
        gpxDACInpsdatipart.setImpFsfig13( dto.getImpFsfig13() );
        gpxDACInpsdatipart.setQtaFsfigggut( dto.getQtaFsfigggut() );
        gpxDACInpsdatipart.setQtaFsfigggret( dto.getQtaFsfigggret() );
        gpxDACInpsdatipart.setImpFsfigretr177( dto.getImpFsfigretr177() );
        gpxDACInpsdatipart.setQtaFsggmag2( dto.getQtaFsggmag2() );
        gpxDACInpsdatipart.setCodFstpmag2( dto.getCodFstpmag2() );
        gpxDACInpsdatipart.setQtaFsggmag1( dto.getQtaFsggmag1() );
        gpxDACInpsdatipart.setCodFstpmag1( dto.getCodFstpmag1() );
        gpxDACInpsdatipart.setQtaFslimiteserv( dto.getQtaFslimiteserv() );
        gpxDACInpsdatipart.setQtaFslimiteeta( dto.getQtaFslimiteeta() );
        gpxDACInpsdatipart.setImpFsug336( dto.getImpFsug336() );
        gpxDACInpsdatipart.setImpFsug24( dto.getImpFsug24() );
        gpxDACInpsdatipart.setImpFsugiis( dto.getImpFsugiis() );
        gpxDACInpsdatipart.setImpFsugretr177( dto.getImpFsugretr177() );
        gpxDACInpsdatipart.setImpFsiis( dto.getImpFsiis() );
        gpxDACInpsdatipart.setImpFscompacc( dto.getImpFscompacc() );
        gpxDACInpsdatipart.setImpFs13( dto.getImpFs13() );
        gpxDACInpsdatipart.setQtaFsggutili( dto.getQtaFsggutili() );
        gpxDACInpsdatipart.setQtaFsggretr( dto.getQtaFsggretr() );
        gpxDACInpsdatipart.setImpFsretr177( dto.getImpFsretr177() );
        gpxDACInpsdatipart.setImpFspreiis( dto.getImpFspreiis() );
        gpxDACInpsdatipart.setImpFsprecompacc( dto.getImpFsprecompacc() );
        gpxDACInpsdatipart.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // The child collection is converted through the child mapper in the same DTO-to-DAC
        // direction and then set on the looked-up DAC, before the final resolveCountUpd call.
        gpxDACInpsdatipart.setArrayInpsdpfscontr( gpxInpsdpfscontrMapper.toDAC( dto.getArrayInpsdpfscontr() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsdatipart );

        return gpxDACInpsdatipart;
    }
}
