/*
 * Maps GpxDACInpsdatiretr to and from the full GpxDTOInpsdatiretr, copying the audit fields, the
 * messages, a long list of domain properties and a link to a GpxDACInpsdatiden. Every collection
 * method delegates each element to toDTO(dac) or toDAC(dto) after a null check. Only the
 * DTO-producing ones first call cdtMapper.loadUserLogCache on the whole batch. The same DAC type
 * is also mapped by GpxInpsdatiretrGridMapperImpl, which copies only a subset of these properties.
 * A property added to this mapping must appear in copyFieldsFromDtoToDac, toDTO and toDAC alike,
 * or it will be lost in one direction.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdatiretr;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;
import it.saga.pubblici.personale.dac.GpxDACInpsden;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrMapperImpl extends GpxInpsdatiretrMapper {

    /**
     * Taken from MapStruct's Mappers factory when this mapper is built. Every lookup, proxy,
     * user-log and resolve call in the methods below uses it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Handles only the messages container: toMsgDTOContainer when a DTO is built,
     * toMsgDacContainer when a DAC is filled.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOInpsdatiretr[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretr[] gpxDTOInpsdatiretrTmp = new GpxDTOInpsdatiretr[dacs.length];
        // Invoked once with the empty result and all sources before the loop, so it has run before
        // the first per-element toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrTmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrTmp;
    }

    @Override
    public List<GpxDTOInpsdatiretr> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretr> list = new ArrayList<GpxDTOInpsdatiretr>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretr> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretr> list = new ArrayList<GpxDTOInpsdatiretr>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretr[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretr[] gpxDTOInpsdatiretrTmp = new GpxDTOInpsdatiretr[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrTmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretr[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretr gpxDTOInpsdatiretr : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretr );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretr> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretr gpxDTOInpsdatiretr : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretr[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretr gpxDTOInpsdatiretr : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretr> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretr gpxDTOInpsdatiretr : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretr );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretr dto, GpxDACInpsdatiretr dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Placed after cdtMapper.resolveFakeProxy(dto, dac), so each plain copy below overrides
        // whatever that call set on the same property.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User-log DTO objects are resolved back into Long ids through cdtMapper.resolve, the
        // counterpart of toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // The counter copied here is not final: CdtMapper.resolveCountUpd runs after the last
        // property and the link, and any value it writes wins.
        dac.setCountUpd( dto.getCountUpd() );
        // From here to the link the properties are copied one to one with no conversion. The order
        // is not significant, but each property must match a line in toDTO and toDAC for the round
        // trip to keep it.
        dac.setFlgGgutili( dto.getFlgGgutili() );
        dac.setQtaGgfasciaprecsp( dto.getQtaGgfasciaprecsp() );
        dac.setCodQualificasp( dto.getCodQualificasp() );
        dac.setCodTpraplavsp( dto.getCodTpraplavsp() );
        dac.setImpConsolidsp( dto.getImpConsolidsp() );
        dac.setImpConeccmasssp( dto.getImpConeccmasssp() );
        dac.setImpImpeccmasssp( dto.getImpImpeccmasssp() );
        dac.setQtaHhlav( dto.getQtaHhlav() );
        dac.setFlgForzimpzero( dto.getFlgForzimpzero() );
        dac.setFlgRispettomin( dto.getFlgRispettomin() );
        dac.setQtaGgorecontr( dto.getQtaGgorecontr() );
        dac.setFlgGgcontr( dto.getFlgGgcontr() );
        dac.setCodCausstatdivab( dto.getCodCausstatdivab() );
        dac.setImpImparretrben( dto.getImpImparretrben() );
        dac.setImpImpcorrben( dto.getImpImpcorrben() );
        dac.setCodRegionedivab( dto.getCodRegionedivab() );
        dac.setImpLavpensrimb( dto.getImpLavpensrimb() );
        dac.setImpQuotafpld( dto.getImpQuotafpld() );
        dac.setImpImpstatcigs( dto.getImpImpstatcigs() );
        dac.setQtaOrestatcigs( dto.getQtaOrestatcigs() );
        dac.setCodCausstatcigs( dto.getCodCausstatcigs() );
        dac.setImpIndstraord( dto.getImpIndstraord() );
        dac.setImpIndordinaria( dto.getImpIndordinaria() );
        dac.setImpAnft4contr( dto.getImpAnft4contr() );
        dac.setImpAnft4imponib( dto.getImpAnft4imponib() );
        dac.setImpAnfasscorr( dto.getImpAnfasscorr() );
        dac.setImpIndallatt( dto.getImpIndallatt() );
        dac.setImpIndcongpar( dto.getImpIndcongpar() );
        dac.setImpIndmat2fascia( dto.getImpIndmat2fascia() );
        dac.setImpIndmat1fascia( dto.getImpIndmat1fascia() );
        dac.setImpIndmal8788( dto.getImpIndmal8788() );
        dac.setImpIndmal( dto.getImpIndmal() );
        dac.setImpContrfondoint( dto.getImpContrfondoint() );
        dac.setImpImpfondoint( dto.getImpImpfondoint() );
        dac.setImpRecaggreg( dto.getImpRecaggreg() );
        dac.setImpContraggreg( dto.getImpContraggreg() );
        dac.setImpContraggcorr( dto.getImpContraggcorr() );
        dac.setImpImponibctragg( dto.getImpImponibctragg() );
        dac.setImpContrfondosost( dto.getImpContrfondosost() );
        dac.setCodTplavstat( dto.getCodTplavstat() );
        dac.setImpAumretrcigs( dto.getImpAumretrcigs() );
        dac.setImpRetrteorica( dto.getImpRetrteorica() );
        dac.setImpTrattcd( dto.getImpTrattcd() );
        dac.setImpTrattce( dto.getImpTrattce() );
        // These five properties are the ones GpxInpsdatiretrGridMapperImpl also copies, so the
        // grid and full mappers agree on them.
        dac.setQtaSett( dto.getQtaSett() );
        dac.setQtaGgretr( dto.getQtaGgretr() );
        dac.setImpImponibprev( dto.getImpImponibprev() );
        dac.setCodTplavor( dto.getCodTplavor() );
        // The result of cdtMapper.resolve is cast, so it must be null or a GpxDACInpsden, or the
        // assignment throws ClassCastException.
        dac.setInpsden( (GpxDACInpsden) cdtMapper.resolve( dto.getInpsden(), GpxDACInpsden.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretr toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdatiretr gpxDTOInpsdatiretr = new GpxDTOInpsdatiretr();
        GpxDTOInpsdatiretr target = (GpxDTOInpsdatiretr) cdtMapper.resolveProxy( gpxDTOInpsdatiretr, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null. Messages and the two user ids are
        // converted; all other values up to the link are copied as they are.
        gpxDTOInpsdatiretr.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretr.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretr.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretr.setDataIns( dac.getDataIns() );
        gpxDTOInpsdatiretr.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsdatiretr.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsdatiretr.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsdatiretr.setCountUpd( dac.getCountUpd() );
        // These property copies mirror, one for one, the list in copyFieldsFromDtoToDac and toDAC.
        gpxDTOInpsdatiretr.setFlgGgutili( dac.getFlgGgutili() );
        gpxDTOInpsdatiretr.setQtaGgfasciaprecsp( dac.getQtaGgfasciaprecsp() );
        gpxDTOInpsdatiretr.setCodQualificasp( dac.getCodQualificasp() );
        gpxDTOInpsdatiretr.setCodTpraplavsp( dac.getCodTpraplavsp() );
        gpxDTOInpsdatiretr.setImpConsolidsp( dac.getImpConsolidsp() );
        gpxDTOInpsdatiretr.setImpConeccmasssp( dac.getImpConeccmasssp() );
        gpxDTOInpsdatiretr.setImpImpeccmasssp( dac.getImpImpeccmasssp() );
        gpxDTOInpsdatiretr.setQtaHhlav( dac.getQtaHhlav() );
        gpxDTOInpsdatiretr.setFlgForzimpzero( dac.getFlgForzimpzero() );
        gpxDTOInpsdatiretr.setFlgRispettomin( dac.getFlgRispettomin() );
        gpxDTOInpsdatiretr.setQtaGgorecontr( dac.getQtaGgorecontr() );
        gpxDTOInpsdatiretr.setFlgGgcontr( dac.getFlgGgcontr() );
        gpxDTOInpsdatiretr.setCodCausstatdivab( dac.getCodCausstatdivab() );
        gpxDTOInpsdatiretr.setImpImparretrben( dac.getImpImparretrben() );
        gpxDTOInpsdatiretr.setImpImpcorrben( dac.getImpImpcorrben() );
        gpxDTOInpsdatiretr.setCodRegionedivab( dac.getCodRegionedivab() );
        gpxDTOInpsdatiretr.setImpLavpensrimb( dac.getImpLavpensrimb() );
        gpxDTOInpsdatiretr.setImpQuotafpld( dac.getImpQuotafpld() );
        gpxDTOInpsdatiretr.setImpImpstatcigs( dac.getImpImpstatcigs() );
        gpxDTOInpsdatiretr.setQtaOrestatcigs( dac.getQtaOrestatcigs() );
        gpxDTOInpsdatiretr.setCodCausstatcigs( dac.getCodCausstatcigs() );
        gpxDTOInpsdatiretr.setImpIndstraord( dac.getImpIndstraord() );
        gpxDTOInpsdatiretr.setImpIndordinaria( dac.getImpIndordinaria() );
        gpxDTOInpsdatiretr.setImpAnft4contr( dac.getImpAnft4contr() );
        gpxDTOInpsdatiretr.setImpAnft4imponib( dac.getImpAnft4imponib() );
        gpxDTOInpsdatiretr.setImpAnfasscorr( dac.getImpAnfasscorr() );
        gpxDTOInpsdatiretr.setImpIndallatt( dac.getImpIndallatt() );
        gpxDTOInpsdatiretr.setImpIndcongpar( dac.getImpIndcongpar() );
        gpxDTOInpsdatiretr.setImpIndmat2fascia( dac.getImpIndmat2fascia() );
        gpxDTOInpsdatiretr.setImpIndmat1fascia( dac.getImpIndmat1fascia() );
        gpxDTOInpsdatiretr.setImpIndmal8788( dac.getImpIndmal8788() );
        gpxDTOInpsdatiretr.setImpIndmal( dac.getImpIndmal() );
        gpxDTOInpsdatiretr.setImpContrfondoint( dac.getImpContrfondoint() );
        gpxDTOInpsdatiretr.setImpImpfondoint( dac.getImpImpfondoint() );
        gpxDTOInpsdatiretr.setImpRecaggreg( dac.getImpRecaggreg() );
        gpxDTOInpsdatiretr.setImpContraggreg( dac.getImpContraggreg() );
        gpxDTOInpsdatiretr.setImpContraggcorr( dac.getImpContraggcorr() );
        gpxDTOInpsdatiretr.setImpImponibctragg( dac.getImpImponibctragg() );
        gpxDTOInpsdatiretr.setImpContrfondosost( dac.getImpContrfondosost() );
        gpxDTOInpsdatiretr.setCodTplavstat( dac.getCodTplavstat() );
        gpxDTOInpsdatiretr.setImpAumretrcigs( dac.getImpAumretrcigs() );
        gpxDTOInpsdatiretr.setImpRetrteorica( dac.getImpRetrteorica() );
        gpxDTOInpsdatiretr.setImpTrattcd( dac.getImpTrattcd() );
        gpxDTOInpsdatiretr.setImpTrattce( dac.getImpTrattce() );
        gpxDTOInpsdatiretr.setQtaSett( dac.getQtaSett() );
        gpxDTOInpsdatiretr.setQtaGgretr( dac.getQtaGgretr() );
        gpxDTOInpsdatiretr.setImpImponibprev( dac.getImpImponibprev() );
        gpxDTOInpsdatiretr.setCodTplavor( dac.getCodTplavor() );
        // The link is converted by the static CdtMapper.toCdtDTOPkLite, not by a dedicated mapper
        // for the linked type. In the reverse direction cdtMapper.resolve turns it back into a
        // GpxDACInpsden.
        gpxDTOInpsdatiretr.setInpsden( CdtMapper.toCdtDTOPkLite( dac.getInpsden() ) );
        // Comes after every property and the link are set, so it operates on the complete DTO.
        CdtMapper.resolveToString( gpxDTOInpsdatiretr, dac );

        return gpxDTOInpsdatiretr;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretr dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        gpxDACInpsdatiretr.setDataIns( dto.getDataIns() );
        gpxDACInpsdatiretr.setDataUpd( dto.getDataUpd() );
        // Converted to Long ids through cdtMapper.resolve, matching the copy method.
        gpxDACInpsdatiretr.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsdatiretr.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsdatiretr.setCountUpd( dto.getCountUpd() );
        gpxDACInpsdatiretr.setFlgGgutili( dto.getFlgGgutili() );
        gpxDACInpsdatiretr.setQtaGgfasciaprecsp( dto.getQtaGgfasciaprecsp() );
        gpxDACInpsdatiretr.setCodQualificasp( dto.getCodQualificasp() );
        gpxDACInpsdatiretr.setCodTpraplavsp( dto.getCodTpraplavsp() );
        gpxDACInpsdatiretr.setImpConsolidsp( dto.getImpConsolidsp() );
        gpxDACInpsdatiretr.setImpConeccmasssp( dto.getImpConeccmasssp() );
        gpxDACInpsdatiretr.setImpImpeccmasssp( dto.getImpImpeccmasssp() );
        gpxDACInpsdatiretr.setQtaHhlav( dto.getQtaHhlav() );
        gpxDACInpsdatiretr.setFlgForzimpzero( dto.getFlgForzimpzero() );
        gpxDACInpsdatiretr.setFlgRispettomin( dto.getFlgRispettomin() );
        gpxDACInpsdatiretr.setQtaGgorecontr( dto.getQtaGgorecontr() );
        gpxDACInpsdatiretr.setFlgGgcontr( dto.getFlgGgcontr() );
        gpxDACInpsdatiretr.setCodCausstatdivab( dto.getCodCausstatdivab() );
        gpxDACInpsdatiretr.setImpImparretrben( dto.getImpImparretrben() );
        gpxDACInpsdatiretr.setImpImpcorrben( dto.getImpImpcorrben() );
        gpxDACInpsdatiretr.setCodRegionedivab( dto.getCodRegionedivab() );
        gpxDACInpsdatiretr.setImpLavpensrimb( dto.getImpLavpensrimb() );
        gpxDACInpsdatiretr.setImpQuotafpld( dto.getImpQuotafpld() );
        gpxDACInpsdatiretr.setImpImpstatcigs( dto.getImpImpstatcigs() );
        gpxDACInpsdatiretr.setQtaOrestatcigs( dto.getQtaOrestatcigs() );
        gpxDACInpsdatiretr.setCodCausstatcigs( dto.getCodCausstatcigs() );
        gpxDACInpsdatiretr.setImpIndstraord( dto.getImpIndstraord() );
        gpxDACInpsdatiretr.setImpIndordinaria( dto.getImpIndordinaria() );
        gpxDACInpsdatiretr.setImpAnft4contr( dto.getImpAnft4contr() );
        gpxDACInpsdatiretr.setImpAnft4imponib( dto.getImpAnft4imponib() );
        gpxDACInpsdatiretr.setImpAnfasscorr( dto.getImpAnfasscorr() );
        gpxDACInpsdatiretr.setImpIndallatt( dto.getImpIndallatt() );
        gpxDACInpsdatiretr.setImpIndcongpar( dto.getImpIndcongpar() );
        gpxDACInpsdatiretr.setImpIndmat2fascia( dto.getImpIndmat2fascia() );
        gpxDACInpsdatiretr.setImpIndmat1fascia( dto.getImpIndmat1fascia() );
        gpxDACInpsdatiretr.setImpIndmal8788( dto.getImpIndmal8788() );
        gpxDACInpsdatiretr.setImpIndmal( dto.getImpIndmal() );
        gpxDACInpsdatiretr.setImpContrfondoint( dto.getImpContrfondoint() );
        gpxDACInpsdatiretr.setImpImpfondoint( dto.getImpImpfondoint() );
        gpxDACInpsdatiretr.setImpRecaggreg( dto.getImpRecaggreg() );
        gpxDACInpsdatiretr.setImpContraggreg( dto.getImpContraggreg() );
        gpxDACInpsdatiretr.setImpContraggcorr( dto.getImpContraggcorr() );
        gpxDACInpsdatiretr.setImpImponibctragg( dto.getImpImponibctragg() );
        gpxDACInpsdatiretr.setImpContrfondosost( dto.getImpContrfondosost() );
        gpxDACInpsdatiretr.setCodTplavstat( dto.getCodTplavstat() );
        gpxDACInpsdatiretr.setImpAumretrcigs( dto.getImpAumretrcigs() );
        gpxDACInpsdatiretr.setImpRetrteorica( dto.getImpRetrteorica() );
        gpxDACInpsdatiretr.setImpTrattcd( dto.getImpTrattcd() );
        gpxDACInpsdatiretr.setImpTrattce( dto.getImpTrattce() );
        gpxDACInpsdatiretr.setQtaSett( dto.getQtaSett() );
        gpxDACInpsdatiretr.setQtaGgretr( dto.getQtaGgretr() );
        gpxDACInpsdatiretr.setImpImponibprev( dto.getImpImponibprev() );
        gpxDACInpsdatiretr.setCodTplavor( dto.getCodTplavor() );
        // Same cast rule as in copyFieldsFromDtoToDac: cdtMapper.resolve must return null or a
        // GpxDACInpsden.
        gpxDACInpsdatiretr.setInpsden( (GpxDACInpsden) cdtMapper.resolve( dto.getInpsden(), GpxDACInpsden.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsdatiretr );

        // Returns the looked-up instance after the trailing CdtMapper.resolveCountUpd has run, so
        // its counter reflects that call rather than just the plain copy.
        return gpxDACInpsdatiretr;
    }
}
