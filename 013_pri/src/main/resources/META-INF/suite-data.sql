-- Civil status (013): a plain formulary that stands in for the formulary's own data: the registers of births,
-- deaths, marriages and citizenship, a kind of act of each (part 1 series A; citizenship part 1), its form, and one case
-- of the tree of cases with the text that its acts are drafted from (the variables named between < and >).
MERGE INTO "StcDACRegistri" ("codMnemo", "codice", "des", "flgCessato", "flgInterno") KEY ("codMnemo") VALUES
  ('NAS', 'NAS', 'Nascita', FALSE, FALSE), ('MOR', 'MOR', 'Morte', FALSE, FALSE),
  ('MAT', 'MAT', 'Matrimonio', FALSE, FALSE), ('CIT', 'CIT', 'Cittadinanza', FALSE, FALSE);
MERGE INTO "StcDACTipiAtto" ("codice", "codMnemo", "des", "flgCessato", "registro_pkid") KEY ("codice")
SELECT v.R || v.M, v.M, v.D, FALSE, (SELECT "pkid" FROM "StcDACRegistri" WHERE "codMnemo" = v.R) FROM (VALUES
  ('NAS', '1A', 'Nascita parte I serie A'), ('MOR', '1A', 'Morte parte I serie A'),
  ('MAT', '1A', 'Matrimonio parte I serie A'), ('CIT', '1', 'Cittadinanza parte I')) v(R, M, D);
MERGE INTO "StcDACModuli" ("codice", "flgCessato", "tipoAtto_pkid") KEY ("codice")
SELECT "codice", FALSE, "pkid" FROM "StcDACTipiAtto" WHERE "codice" IN ('NAS1A', 'MOR1A', 'MAT1A', 'CIT1');
MERGE INTO "StcDACCasi" ("codice", "des", "ordinamento", "flgCessato", "flgNascosto", "flgPersonalizzato", "flgOpzione", "flgPregresso",
  "flgSenzaModulo", "tipoAtto_pkid") KEY ("codice")
SELECT v.C, v.D, v.O, FALSE, FALSE, FALSE, FALSE, FALSE, FALSE, (SELECT "pkid" FROM "StcDACTipiAtto" WHERE "codice" = v.T) FROM (VALUES
  ('NAS_DICH', 'Dichiarazione di nascita', 1, 'NAS1A'), ('MOR_DICH', 'Dichiarazione di morte', 2, 'MOR1A'),
  ('MAT_CIV', 'Matrimonio civile', 3, 'MAT1A'), ('CIT_GIUR', 'Giuramento di cittadinanza', 4, 'CIT1')) v(C, D, O, T);
MERGE INTO "StcDACAggregati" ("seq", "variabile", "caso_pkid") KEY ("caso_pkid", "seq")
SELECT 1, v.V, (SELECT "pkid" FROM "StcDACCasi" WHERE "codice" = v.C) FROM (VALUES
  ('NAS_DICH', 'Il giorno <EVENTO.DATA_EVE> in <EVENTO.ST_COMUNE_EVE>, nell''ospedale <NASCITA.OSPEDALE>, è nato <SOGGETTO.COGNOME> <SOGGETTO.NOME>, figlio di <PADRE.COGNOME> <PADRE.NOME> e di <MADRE.COGNOME> <MADRE.NOME>.'),
  ('MOR_DICH', 'Il giorno <EVENTO.DATA_EVE> in <EVENTO.ST_COMUNE_EVE>, nell''ospedale <MORTE.OSPEDALE>, è morto <SOGGETTO.COGNOME> <SOGGETTO.NOME>, nato a <SOGGETTO.ST_COMUNE_NAS> il <SOGGETTO.DATA_NAS>.'),
  ('MAT_CIV', 'Il giorno <EVENTO.DATA_EVE> in <EVENTO.ST_COMUNE_EVE> hanno contratto matrimonio <SPOSO.COGNOME> <SPOSO.NOME> e <SPOSA.COGNOME> <SPOSA.NOME>.'),
  ('CIT_GIUR', 'Il giorno <EVENTO.DATA_EVE> <SOGGETTO.COGNOME> <SOGGETTO.NOME>, cittadino di <SOGGETTO.ST_STATO_CITTADINANZA>, ha prestato giuramento.')) v(C, V);
